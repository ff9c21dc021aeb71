/*
 * Requests a consent-info update through the User Messaging Platform, shows the consent form when
 * it is required, and prefetches ads once consent allows them.
 */
package app.admob

import android.app.Activity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

fun AdViewModel.gatherConsent(activity: Activity) {
    val appId = admobManager.configManager.currentAdManager()?.adConfig?.appId
    // Runs after the form flow and after a request error alike; the error is ignored, and only
    // canRequestAds decides whether ads are prefetched.
    val onConsentGatheringCompleteListener: (FormError?) -> Unit = { _ ->
        if (googleConsentManager.canRequestAds()) {
            AdViewModel.prefetchAds(this)
        }
    }
    val builder = ConsentRequestParameters.Builder()
        .setTagForUnderAgeOfConsent(false)
    if (appId != null) {
        builder.setAdMobAppId(appId)
    }
    val parameters = builder.build()
    googleConsentManager.consentInformation.requestConsentInfoUpdate(
        activity,
        parameters,
        {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                onConsentGatheringCompleteListener(formError)
            }
        },
        { requestConsentError ->
            onConsentGatheringCompleteListener(requestConsentError)
        }
    )
    // Also checked right away, so ads can be prefetched without waiting for the asynchronous
    // update when consent already allows them.
    if (googleConsentManager.consentInformation.canRequestAds()) {
        AdViewModel.prefetchAds(this)
    }
}
