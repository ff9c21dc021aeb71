/* Stand-in for Google Mobile Ads (not served by any registry here): loads always fail with no fill. */
package com.google.android.gms.ads;

/** AdLoader calls only onAdFailedToLoad (no fill); the other events never happen here. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
