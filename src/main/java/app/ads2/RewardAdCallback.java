/*
 * Wraps a RewardCallback for one placement and keeps RewardAdManager's shared state in step with a
 * reward ad's lifecycle. Every handler resolves the same cache key: the placement's ads unit, or
 * "reward_ads" when the placement or its unit is null. Close and failure remove that key from the
 * manager's loadedAds. The manager's loading flag is set true when the ad shows and cleared on
 * reward, close or failure. Shown, reward and failure events go to the delegate when it is
 * non-null, but close is not forwarded.
 */
package app.ads2;

import adcallbacks.AdCallback;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.norribex.admodule.data.PlacementItem;
import com.norribex.admodule.data.RewardAdItem;

import rewardcallbacks.RewardCallback;

public final class RewardAdCallback extends AdCallback {
    public final AdCallback delegate;
    public final Activity activity;
    public final AdsConfigManager configManager;
    public final RewardAdManager manager;
    public final PlacementItem placement;
    /**
     * Fallback cache key used whenever the placement yields no ads unit.
     */
    public final String defaultAdsUnit;
    public final boolean showOnFail;

    public RewardAdCallback(RewardAdManager manager, RewardCallback rewardCallback, PlacementItem placement,
                            FragmentActivity fragmentActivity, AdsConfigManager configManager) {
        super(6, false);
        this.manager = manager;
        this.delegate = rewardCallback;
        this.placement = placement;
        this.defaultAdsUnit = "reward_ads";
        this.showOnFail = false;
        this.activity = fragmentActivity;
        this.configManager = configManager;
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        RewardAdManager adLoader = this.manager;
        String adsUnit;
        if (this.placement == null || (adsUnit = this.placement.getAdsUnit()) == null) {
            adsUnit = this.defaultAdsUnit;
        }
        // Drops the consumed ad so this key no longer maps to it after the ad is closed.
        adLoader.loadedAds.remove(adsUnit);
        adLoader.loading = false;
        if (this.showOnFail) {
            RewardAdManager.loadAd(adLoader, this.activity, this.defaultAdsUnit, this.configManager);
        }
    }

    @Override
    public final void onAdFailedToShow(String str) {
        // onRewardFail already clears loading, removes the same key and notifies the delegate, so
        // a show failure reaches the delegate as a reward failure.
        onRewardFail(str);
        String adsUnit;
        if (this.placement == null || (adsUnit = this.placement.getAdsUnit()) == null) {
            adsUnit = this.defaultAdsUnit;
        }
        this.manager.loadedAds.remove(adsUnit);
    }

    @Override
    public final void onAdShown() {
        AdCallback callback = this.delegate;
        if (callback != null) {
            callback.onAdShown();
        }
        // Runs after forwarding, so the delegate's onAdShown sees the manager before it is marked
        // loading.
        this.manager.loading = true;
    }

    @Override
    public final void onUserEarnedReward(RewardAdItem rewardAdItem) {
        this.manager.loading = false;
        AdCallback callback = this.delegate;
        if (callback != null) {
            callback.onUserEarnedReward(rewardAdItem);
        }
    }

    @Override
    public final void onRewardFail(String str) {
        android.util.Log.d("CemRewardAdManager", "onRewardFail: " + str);
        RewardAdManager adLoader = this.manager;
        adLoader.loading = false;
        String adsUnit;
        if (this.placement == null || (adsUnit = this.placement.getAdsUnit()) == null) {
            adsUnit = this.defaultAdsUnit;
        }
        adLoader.loadedAds.remove(adsUnit);
        if (this.showOnFail) {
            RewardAdManager.loadAd(adLoader, this.activity, this.defaultAdsUnit, this.configManager);
        }
        AdCallback callback = this.delegate;
        if (callback != null) {
            callback.onRewardFail(str);
        }
    }
}
