/*
 * Wraps the UMP consent information of a context so callers can ask whether the user's current
 * consent state allows ad requests.
 */
package app.ads2

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** The user's consent state (Google UMP) that decides whether ads may be requested. */
class GoogleConsentManager(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()
}
