package app.admob

import android.app.Activity

fun AdViewModel.loadAdWithCallback(
    activity: Activity,
    placement: String,
    callback: () -> Unit,
) {
    // The plain callback is wrapped in OnAdCallback for the interstitial manager.
    admobManager.interstitialManager.loadAd(activity, placement, OnAdCallback(callback), admobManager.configManager)
}
