package app.admob

import android.app.Activity
import app.ads2.CallbackAdListener

fun AdViewModel.loadAdWithCallback(
    activity: Activity,
    placement: String,
    callback: () -> Unit,
) {
    // The plain callback is wrapped in a CallbackAdListener for the interstitial manager.
    admobManager.interstitialManager.loadAd(activity, placement, CallbackAdListener(callback), admobManager.configManager)
}
