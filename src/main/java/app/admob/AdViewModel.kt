package app.admob

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.reward.RewardListener
import app.ads2.AdEventHub
import app.ads2.AdRelay
import app.ads2.BillingManager
import app.ads2.GoogleConsentManager
import app.remoteconfig.RemoteConfig
import app.glue.FallbackGlueListener
import app.phone.SettingsStore
import com.norribex.admodule.manager.CustomNativeView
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

class AdViewModel(
    private val admobManager: AdEventHub,
    private val purchaseManager: BillingManager,
    private val dataPreferences: SettingsStore,
    private val googleConsentManager: GoogleConsentManager,
    private val remoteConfigImpl: RemoteConfig
) : ViewModel() {

    /**
     * No replay or buffer, so emit suspends until every current collector takes the value, and
     * values sent with no collector are lost.
     */
    val eventChannel = MutableSharedFlow<Any>()
    val eventFlow = eventChannel.asSharedFlow()

    val stateChannel = MutableSharedFlow<Any>()
    val stateFlow = stateChannel.asSharedFlow()

    /**
     * Cold and unshared, so each collector runs collectConsentFlow again on IO; consecutive equal
     * values are dropped.
     */
    val scope = flow { collectConsentFlow(googleConsentManager) }
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()

    /**
     * One upstream run is shared while anyone collects and stopped when the last collector leaves;
     * replay 0 means late collectors miss earlier values.
     */
    val configFlow = flow { collectConfigFlow(remoteConfigImpl) }
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val configState = dataPreferences.freeTurnFlow

    val retryLimit = admobManager.configManager.retryLimit

    val adSettings = dataPreferences.firstOpenFlow


    companion object {
        fun prefetchAds(viewModel: AdViewModel) {
            // Runs on Main, even though it is launched from a companion helper.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                initAdmobManager(viewModel)
            }
        }
    }

    val started = AtomicBoolean(false)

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
        val placement = configManager.adManager?.placementList?.get("reward_ads")
        val key = placement?.adsUnit ?: "reward_ads"

        if (rewardManager.rewardAds.containsKey(key)) {
            val loaded = rewardManager.rewardAds[key]
            if (loaded != null && loaded.isLoaded()) {
                val caching = CachingRewardListener(listener)
                // The disabled check runs before the placement check, so a globally disabled
                // config reports "show ads failed" even when the placement is also off.
                if (!configManager.isEnabled()) {
                    caching.reportError("show ads failed")
                    return
                }
                val showPlacement = configManager.adManager?.placementList?.get("reward_ads")
                if (showPlacement != null && !showPlacement.enable) {
                    caching.reportError("ads disable")
                    return
                }
                // The placement is read again here, so the key can differ from the one checked
                // above if the placement list changed in between.
                val load = rewardManager.rewardAds[showPlacement?.adsUnit ?: "reward_ads"]
                if (load == null) {
                    // The reload uses the placement name, while the lookup uses the unit key. The
                    // caller gets an error for this attempt.
                    rewardManager.loadAd(activity, "reward_ads", configManager)
                    caching.reportError("not ads when show")
                    return
                }
                val relay = AdRelay(rewardManager, caching, showPlacement, activity, configManager)
                load.show(activity, relay, relay)
                return
            }
        }
        // The listener hears onFallback before loading begins, and the loaded ad is delivered
        // through the glue listener.
        listener.onFallback()
        val fallback = FallbackGlueListener(listener)
        rewardManager.loadAdWithCaching(activity, "reward_ads", fallback, configManager)
    }
}
