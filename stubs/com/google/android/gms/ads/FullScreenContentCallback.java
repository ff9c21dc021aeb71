/* Stand-in for Google Mobile Ads (not served by any registry here): loads always fail with no fill. */
package com.google.android.gms.ads;

/** Never called here, since no ad is ever shown. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
