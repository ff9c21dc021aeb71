package app.analytics2

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.attribution.AppsFlyerRequestListener

/**
 * AppsFlyer's conversion listener and the request listener of each logged event: both only log.
 * Its other roles, copies of library internals, stand in AnalyticsHelperLibrary.kt, outside the
 * build.
 */
class AnalyticsHelper() : AppsFlyerConversionListener, AppsFlyerRequestListener {
    /**
     * Delegates to the no-arg constructor and does not store the variant, so every instance
     * behaves the same.
     */
    constructor(variant: Int) : this()

    override fun onAppOpenAttribution(attributionData: MutableMap<String?, String?>?) {
        Log.d("AnalyticsConfig", "onAppOpenAttribution: ${attributionData?.values}")
    }

    override fun onAttributionFailure(error: String?) {
        Log.d("AnalyticsConfig", "onAttributionFailure: " + error)
    }

    override fun onConversionDataFail(error: String?) {
        Log.d("AnalyticsConfig", "onConversionDataFail: " + error)
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String?, Any?>?) {
        Log.d("AnalyticsConfig", "onConversionDataSuccess: ${conversionData?.values}")
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        Log.d(
            "AppFlyerTrackingEvent",
            "Event failed to be sent:\n" + "Error code: " + errorCode + "\n"
                    + "Error description: " + errorDesc,
        )
    }

    override fun onSuccess() {
        Log.d("AppFlyerTrackingEvent", "Event sent successfully")
    }
}
