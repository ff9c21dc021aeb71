/*
 * Collects Boolean flow values for the onboarding screen and acts only on true, choosing what to
 * do by classId: 0 starts consent gathering in the view model's scope, 1 shows the splash
 * interstitial and then preloads ads, and any other classId ignores every value. Preloading walks
 * the config's ad unit map and, for each key, loads through the interstitial, reward, native or
 * app-open manager according to the first unit's adsType. Reward and native failures go to
 * listeners constructed with null.
 */
package app.zalsavik.ui

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.admob.gatherConsent
import app.tracking.TrackingAction
import app.ads2.AdEventHub
import app.ads2.DelegatingHandler
import app.imaging.ImageSourceHandler
import app.ads2.CallbackAdListener
import app.zalsavik.listener.AdLoadCallback
import app.adutils.AdUnitUtils.findAdUnits
import com.norribex.admodule.manager.CemAppOpenManager
import com.norribex.phonecase.ui.activity.OnBoardingActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BoardingAdsCallback(private val activity: OnBoardingActivity, private val classId: Int) : FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    when (classId) {
      0 -> {
        if (value) {
          val viewModel = activity.viewModel
          // Consent gathering is launched, not awaited, so emit returns before it finishes.
          viewModel.viewModelScope.launch { viewModel.gatherConsent(activity)
          }
        }
      }
      1 -> {
        if (value) {
          val viewModel = activity.viewModel
          val callBack = TrackingAction(activity, 4)
          val interstitialCallback = ImageSourceHandler(viewModel, activity, callBack, 4)
          val admobManager = viewModel.admobManager
          val interstitialManager = admobManager.interstitialManager
          val configManager = admobManager.configManager
          // The splash interstitial is requested before any preload below is started.
          interstitialManager.showInterstitial(activity, "inter_splash", interstitialCallback, configManager)
          val adManager = configManager.adManager
          val adUnitList = if(adManager == null) null else adManager.adUnitList
          // A missing ad manager or an empty unit map skips preloading entirely.
          if (adUnitList!=null && !adUnitList.isEmpty()) {
            val adManager2 = configManager.adManager
            val adUnitList2 = if(adManager2 == null) null else adManager2.adUnitList
            // Preloads the first unit of every config key that allows it
            for (entry in adUnitList2!!.entries) {
              val units = entry.value
              // Keys mapped to null are skipped.
              if (units == null) {
                continue
              }
              val adUnitItem = units.firstOrNull()
              // Only the first unit is examined, so a key whose first unit disallows preload is
              // skipped even if later units allow it.
              if (adUnitItem != null && adUnitItem.allowPreLoad) {
                Log.d(AdEventHub.TAG, "preLoadAdsUnit: " + adUnitItem)
                val adsType = adUnitItem.adsType
                // An adsType matching none of these branches does nothing.
                when (adsType) {
                  "inter" -> {
                    // The callback is null, so the load result is not observed here.
                    interstitialManager.loadInterstitial(activity, entry.key, null, configManager)
                  }
                  "rewarded" -> {
                    val key = entry.key
                    val rewardManager = admobManager.rewardManager
                    val rewardCallback = CallbackAdListener(null)
                    val rewardAdManager = configManager.adManager
                    // Rewarded loading needs both an ad manager and ads enabled; otherwise the
                    // listener gets a failure message.
                    if (rewardAdManager != null && configManager.isAdsEnabled()) {
                      val adUnits = findAdUnits(rewardAdManager, key)
                      val rewardAdData = if(adUnits == null) null else adUnits.toMutableList()
                      if (rewardAdData != null && !rewardAdData.isEmpty()) {
                        // A key already in loadedAds is not loaded again, and the listener is told
                        // the load failed.
                        if (rewardManager.loadedAds.containsKey(key)) {
                          rewardCallback.onLoadFailed("load add error, Ads already loaded")
                        } else {
                          rewardManager.loadAdUnit(activity, key, ArrayList(rewardAdData), AdLoadCallback(rewardManager, key, rewardCallback, 23))
                        }
                      } else {
                        rewardCallback.onLoadFailed("ad list null")
                      }
                    } else {
                      rewardCallback.onLoadFailed("load ad error or disable")
                    }
                  }
                  "native" -> {
                    val key = entry.key
                    val nativeManager = admobManager.nativeManager
                    val delegatingHandler = DelegatingHandler(null)
                    val nativeAdManager = configManager.adManager
                    // Native loading has the same gates as rewarded loading but no already-loaded
                    // check, and it reports failures to the handler as NullPointerException
                    // instances.
                    if (nativeAdManager != null && configManager.isAdsEnabled()) {
                      val listNativeAds = findAdUnits(nativeAdManager, key)
                      if (listNativeAds != null && !listNativeAds.isEmpty()) {
                        nativeManager.loadNative(activity, key, ArrayList(listNativeAds), AdLoadCallback(nativeManager, key, delegatingHandler, 22))
                      } else {
                        delegatingHandler.onFailure(NullPointerException("Load native on no ad config"))
                      }
                    } else {
                      delegatingHandler.onFailure(NullPointerException("Load native on ad disabled"))
                    }
                  }
                  "open" -> CemAppOpenManager.instance!!.loadAd(entry.key, null)
                }
              }
            }
          }
        }
      }
      else -> {
      }
    }
  }
}
