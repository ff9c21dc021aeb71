/* Stand-in for Google Mobile Ads (not served by any registry here): a load with an ad unit id fills with a stand-in ad; an empty id fails as an invalid request. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.function.Consumer;
import java.util.function.Supplier;

/** What the stand-in ads share: the load outcome and the events of a shown full-screen ad. */
public final class StandInAds {
    /** The adapter a stand-in ad names as its source: this stand-in. */
    public static final ResponseInfo RESPONSE_INFO = new ResponseInfo() {
        @Override
        public String getMediationAdapterClassName() {
            return StandInAds.class.getName();
        }
    };

    private StandInAds() {
    }

    /** On the main thread: [filled] runs for an ad unit id; an empty one fails as an invalid request (code 1). */
    public static void load(String adUnitId, Runnable filled, Consumer<LoadAdError> failed) {
        Handler main = new Handler(Looper.getMainLooper());
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            LoadAdError error = new LoadAdError(1, "Invalid request: no ad unit id.", "com.google.android.gms.ads");
            main.post(() -> failed.accept(error));
        } else {
            main.post(filled);
        }
    }

    /**
     * A shown full-screen ad, on the main thread: shown, impression, the paid event (zero micros),
     * the reward (amount 1) for a rewarded ad, then, posted, dismissed. The callback and the
     * paid-event listener are those the ad holds when each event comes.
     */
    public static void show(Supplier<FullScreenContentCallback> callback, Supplier<OnPaidEventListener> paidListener,
            OnUserEarnedRewardListener rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdShowedFullScreenContent();
                callback.get().onAdImpression();
            }
            if (paidListener.get() != null) {
                paidListener.get().onPaidEvent(new AdValue(0L, "USD"));
            }
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "reward";
                    }
                });
            }
            // Dismissal comes on the next main-loop turn with no user action, whereas a real ad
            // waits for the user to close it.
            main.post(() -> {
                if (callback.get() != null) {
                    callback.get().onAdDismissedFullScreenContent();
                }
            });
        });
    }
}
