/*
 * Handles dismissal of a UMP consent form on behalf of a ConsentHost. The outcome is the same
 * whether or not a form error is present.
 */
package app.ads2

import app.consent.ConsentHost
import app.admob.AdViewModel
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

class ConsentDismissListener(
    private val host: ConsentHost
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        val message = formError?.message ?: "Error"
        formError?.errorCode
        // host.target must be an AdViewModel, otherwise this cast throws ClassCastException.
        val viewModel = host.target as AdViewModel
        // Prefetch runs after a dismissal only when consent allows ad requests.
        if (viewModel.googleConsentManager.consentInformation.canRequestAds()) {
            AdViewModel.prefetchAds(viewModel)
        }
    }
}
