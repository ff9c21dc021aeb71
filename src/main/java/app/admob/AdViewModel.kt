/*
 * Fronts the ad layer for screens: it turns calls from the UI into coroutines in viewModelScope
 * and exposes flows for ad readiness, state, consent, config and stored settings. All of it shares
 * the injected managers, mostly admobManager's configManager and rewardManager, so what they hold
 * at call time decides the outcome. The consent and config producers run on the IO dispatcher.
 * showRewardAd is the one method with its own logic: it checks config and the reward manager's
 * cache before either showing a loaded ad or asking for a new one.
 */
package app.admob

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.reward.RewardListener
import app.ads2.AdEventHub
import app.ads2.RewardAdManager
import app.ads2.ConfigLoadTask
import app.ads2.RewardAdCallback
import app.ads2.BillingManager
import app.ads2.GoogleConsentManager
import app.remoteconfig.RemoteConfig
import app.glue.FallbackGlueListener
import app.phone.SettingsStore
import com.norribex.admodule.manager.CustomNativeView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import rewardcallbacks.RewardCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

@HiltViewModel
class AdViewModel @Inject constructor(
    val admobManager: AdEventHub,
    val purchaseManager: BillingManager,
    val dataPreferences: SettingsStore,
    val googleConsentManager: GoogleConsentManager,
    val remoteConfig: RemoteConfig
) : ViewModel() {

    /**
     * True once initAdmobManager has initialised the ad SDKs. No replay or buffer, so emit
     * suspends until every current collector takes the value, and values sent with no collector
     * are lost.
     */
    val adsReadyChannel = MutableSharedFlow<Boolean>()
    val adsReadyFlow = adsReadyChannel.asSharedFlow()

    val stateChannel = MutableSharedFlow<Any>()
    val stateFlow = stateChannel.asSharedFlow()

    /**
     * Cold flow: every collector runs collectConsentFlow again on IO, and distinctUntilChanged
     * drops a value equal to the one just before it.
     */
    val consentFlow = flow { collectConsentFlow(this) }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * shareIn with WhileSubscribed and replay 0 runs one upstream collection while at least one
     * subscriber exists and stops it when the last one leaves; a late subscriber gets no earlier
     * values.
     */
    val configFlow = flow { collectConfigFlow(this) }
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val configState = dataPreferences.freeTurnFlow

    /**
     * A getter, so each read goes back to configManager and sees its current value rather than one
     * captured at construction.
     */
    val retryLimit get() = admobManager.configManager.freeTurns

    val firstOpenFlow = dataPreferences.firstOpenFlow


    companion object {
        /**
         * Launches on Main in the view model's own scope, so initialisation is cancelled if the
         * view model is cleared first.
         */
        fun prefetchAds(viewModel: AdViewModel) {
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                viewModel.initAdmobManager()
            }
        }
    }

    val started = AtomicBoolean(false)

    /**
     * Loads the ad config (remote, else the cached copy, else the asset) on IO; observeConfig()
     * turns true once it is applied, which starts the consent step.
     */
    fun loadData(activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) {
            ConfigLoadTask(admobManager.configManager).invoke(remoteConfig.loaded)
        }
    }

    /**
     * These wrappers launch in viewModelScope, whose default dispatcher is the main thread, so
     * callers need not suspend and the work ends with the view model.
     */
    fun reportTag(tag: String) {
        viewModelScope.launch {
            removeScreen(tag)
        }
    }

    fun loadNativeAd(
        activity: Activity,
        nativeAdView: CustomNativeView,
        configKey: String,
        tag: String
    ) {
        viewModelScope.launch {
            loadNativeAdAsync(activity, configKey, nativeAdView, tag)
        }
    }

    fun logEvent(event: String, map: HashMap<String, Any>?) {
        viewModelScope.launch {
            logEventInternal(event, map)
        }
    }

    fun showAd(activity: Activity, configKey: String, callBack: () -> Unit) {
        viewModelScope.launch {
            loadAdWithCallback(activity, configKey, callBack)
        }
    }

    // Shows the cached reward ad when one is loaded, otherwise starts loading one.
    fun showRewardAd(activity: FragmentActivity, listener: RewardListener) {
        val rewardManager = admobManager.rewardManager
        val configManager = admobManager.configManager
        // The cache key is the placement's ad unit, or "reward_ads" when there is no config or no
        // such placement.
        val placement = configManager.adManager?.placementList?.get("reward_ads")
        val key = placement?.adsUnit ?: "reward_ads"

        // The ad is shown only when an entry exists for the key and reports isLoaded; every other
        // case goes to the fallback load at the end.
        if (rewardManager.loadedAds.containsKey(key)) {
            val loaded = rewardManager.loadedAds[key]
            if (loaded != null && loaded.isLoaded()) {
                // From here on, failures are reported through this wrapper rather than straight to
                // the listener.
                val caching = RewardCallback(listener)
                if (!configManager.isAdsEnabled()) {
                    caching.onRewardFail("show ads failed")
                    return
                }
                val showPlacement = configManager.adManager?.placementList?.get("reward_ads")
                // A missing placement does not block showing; only a placement whose enable is
                // false does.
                if (showPlacement != null && !showPlacement.enable) {
                    caching.onRewardFail("ads disable")
                    return
                }
                // showPlacement is the same map entry as placement, so this is normally the key
                // just checked; a null entry means the ad left the cache in between, so a new load
                // starts and this attempt fails.
                val load = rewardManager.loadedAds[showPlacement?.adsUnit ?: "reward_ads"]
                if (load == null) {
                    RewardAdManager.loadAd(rewardManager, activity, "reward_ads", configManager)
                    caching.onRewardFail("not ads when show")
                    return
                }
                // The same relay object is passed to show for both callback parameters.
                val relay = RewardAdCallback(rewardManager, caching, showPlacement, activity, configManager)
                load.show(activity, relay, relay)
                return
            }
        }
        // The listener hears onFallback before the load starts, and the wrapping
        // FallbackGlueListener gets that load's results.
        listener.onFallback()
        val fallback = FallbackGlueListener(listener)
        rewardManager.loadAdByKey(activity, "reward_ads", fallback, configManager)
    }
}
