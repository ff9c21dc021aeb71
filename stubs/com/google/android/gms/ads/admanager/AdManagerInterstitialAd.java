/* Stand-in for Google Mobile Ads (not served by any registry here): a load with an ad unit id fills with a stand-in ad; an empty id fails as an invalid request. */
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class AdManagerInterstitialAd {
    /** Hands a loaded stand-in ad to the callback on the main thread, or fails for an empty unit id. */
    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest,
            AdManagerInterstitialAdLoadCallback loadCallback) {
        StandInAds.load(adUnitId, () -> loadCallback.onAdLoaded(new Loaded()), loadCallback::onAdFailedToLoad);
    }

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /** A filled load: showing it runs the full-screen events (the app sets no paid-event listener here). */
    private static final class Loaded extends AdManagerInterstitialAd {
        private FullScreenContentCallback callback;

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            // The activity is ignored and nothing is drawn, while a real interstitial opens its
            // own full-screen screen.
            StandInAds.show(() -> callback, () -> null, null);
        }
    }
}
