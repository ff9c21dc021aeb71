package app.imaging

import adapi.AdLoadCallback
import adapi.InterstitialController
import aderror.AdError
import android.app.Activity
import app.admob.AdViewModel
import app.ads2.CallbackAdListener
import app.tracking.TrackingAction

/**
 * The splash interstitial's load callback (kind 4): a loaded ad is shown, then the route goes on;
 * a failure is logged and the route goes on. The three slots hold the view model, the activity
 * and the route. Its other roles, copies of library internals, stand in
 * ImageSourceHandlerLibrary.kt, outside the build.
 */
class ImageSourceHandler : AdLoadCallback {
    // Selects which of the behaviours below this instance performs.
    @JvmField
    val kind: Int
    @JvmField
    var _primary: Any? = null
    @JvmField
    var _secondary: Any? = null
    @JvmField
    var _tertiary: Any? = null


    /**
     * _tertiary must hold a Function0. It runs after the failure is logged, so the flow continues
     * even when no ad loads.
     */
    override fun onAdFailed(error: AdError) {
        (_primary as AdViewModel).logEvent("open_app_loaded_ads_failed", null)
        (_tertiary as Function0<*>).invoke()
    }

    constructor(primary: Any?, secondary: Any?, extra: Any?, type: Int) {
        kind = type
        _primary = primary
        _secondary = secondary
        _tertiary = extra
    }

    override fun onAdLoaded(controller: InterstitialController?) {
        val viewModel = _primary as AdViewModel
        val admobManager = viewModel.admobManager
        val route = _tertiary as TrackingAction
        val callback = CallbackAdListener { route() }
        admobManager.interstitialManager.show(
            _secondary as Activity,
            "inter_splash",
            callback,
            admobManager.configManager
        )
    }

}
