/*
 * Drives the interstitial, native and rewarded loaders against a hand-written ad config and
 * Robolectric's main looper. Each loader answers through its callback, and the looper is idled so
 * that posted answers arrive before the asserts. The shared config is switched to premium part way
 * through some tests, so later asserts in those tests see a premium user.
 */
package app.ads2

import adapi.AdLoadCallback
import adapi.InterstitialController
import aderror.AdError
import android.app.Activity
import android.os.Looper
import android.view.View
import app.adlisteners.RewardedLoadCallback
import app.adlisteners.AdNetworkLoader
import app.adlisteners.AdStateListener
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norribex.admodule.data.AdManager
import com.norribex.admodule.enums.AdNetwork
import com.norribex.admodule.manager.CustomNativeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Interstitial and native placements: a disabled, premium or unfilled placement (empty unit id) calls back and hides. */
@RunWith(RobolectricTestRunner::class)
class AdPlacementRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity: Activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
    private val config = AdsConfigManager(app, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance()))).apply {
        // inter_on tries an AdMob unit with an empty id, then an ADX unit "b". inter_off is
        // disabled, inter_empty and native_empty have only an empty AdMob unit, and any other key
        // has no placement.
        adManager = AdManager.fromJson(
            """{"enable":true,"placements":{"inter_on":{"ads_unit":"u"},"inter_off":{"ads_unit":"u","enable":false},
               "inter_empty":{"ads_unit":"e"},"native_empty":{"ads_unit":"n"}},
               "ad_units":{"u":[{"ad_network":"ADMOB","ad_unit":""},{"ad_network":"ADX","ad_unit":"b"}],
                           "e":[{"ad_network":"ADMOB","ad_unit":""}],"n":[{"ad_network":"ADMOB","ad_unit":""}]}}"""
        )
    }

    private fun loadOutcome(key: String): String {
        // Stays empty if neither callback runs.
        var outcome = ""
        InterstitialManager().loadInterstitial(activity, key, object : AdLoadCallback {
            override fun onAdLoaded(controller: InterstitialController?) { outcome = "loaded" }
            override fun onAdFailed(error: AdError) { outcome = error.message ?: "" }
        }, config)
        // Callbacks posted to the main looper run only when it idles.
        shadowOf(Looper.getMainLooper()).idle()
        return outcome
    }

    @Test
    fun anInterstitialPlacementFailsBackWhenDisabledPremiumOrUnfilled() {
        assertEquals("ads disable", loadOutcome("inter_off"))
        // A key with no placement fails the same way as a disabled one.
        assertEquals("ads disable", loadOutcome("unknown"))
        assertEquals("Invalid request: no ad unit id.", loadOutcome("inter_empty"))
        // The AdMob unit has no id and fails; the Ad Manager unit after it fills.
        assertEquals("loaded", loadOutcome("inter_on"))
        config.setVip(true)
        // Once the user is premium, even the placement that filled before fails, with its own
        // message.
        assertEquals("load ad error or disable", loadOutcome("inter_on"))
    }

    @Test
    fun showAdLetsTheScreenGoOnWhenNoAdCanBeHad() {
        var wentOn = false
        // No unit id can fill inter_empty, yet the listener's action still runs, so the screen is
        // not left waiting.
        InterstitialManager().loadAd(activity, "inter_empty", CallbackAdListener { wentOn = true }, config)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(wentOn)
    }

    @Test
    fun aNativeContainerHidesWhenNothingFillsOrTheUserIsPremium() {
        val unfilled = CustomNativeView(activity)
        NativeAdManager().loadNativeAd("native_empty", unfilled, config)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, unfilled.visibility)

        config.setVip(true)
        val premium = CustomNativeView(activity)
        // There is no looper idle here: for a premium user the container is hidden at once.
        NativeAdManager().loadNativeAd("native_empty", premium, config)
        assertEquals(View.GONE, premium.visibility)
    }

    @Test
    fun aNetworkWithNoAdOrNoUnitTellsTheCallerThatAsked() {
        val told = ArrayList<String>()
        val caller = object : adapi.AdShowListener {
            override fun onAdShowed(network: AdNetwork) {}
            override fun onAdDismissed(network: AdNetwork) { told.add("dismissed $network") }
            override fun onAdFailedToShow(message: String?) {}
            override fun onShowFailed(network: AdNetwork) { told.add("failed $network") }
            override fun onAdUnavailable(network: AdNetwork) {}
            override fun onAdClicked() {}
        }
        // With nothing loaded, the first manager reports a dismissal and the second a failed show,
        // each naming its network.
        ads.InterstitialManager("u").show(activity, caller)
        ads2.InterstitialAdManager("u").show(activity, caller)
        assertEquals(listOf("dismissed ADMOB", "failed ADX"), told)

        val loader = RewardAdManager()
        val rewardFails = ArrayList<String?>()
        val relay = RewardAdCallback(loader, rewardcallbacks.RewardCallback(object : app.ads.reward.RewardListener {
            override fun onRewardFail(message: String?) { rewardFails.add(message) }
        }), null, activity as androidx.fragment.app.FragmentActivity, config)
        // Nothing was loaded, so show fails, and the message travels through RewardAdCallback and
        // RewardCallback to the listener.
        ads.AdMobRewardedAdLoader("r").show(activity, relay, relay)
        assertEquals(listOf<String?>("ad not loaded"), rewardFails)

        val outcomes = ArrayList<String?>()
        val listener = object : RewardedLoadCallback {
            override fun onAdReady(loader: AdNetworkLoader?) { outcomes.add("ready, loaded ${loader!!.isLoaded()}") }
            override fun onLoadFailed(error: String?) { outcomes.add(error) }
        }
        // A null unit id fails the load with "unitId null", while the second loader fills and
        // reports that it is loaded.
        ads.AdMobRewardedAdLoader(null).load(activity, listener)
        ads2.AdxRewardedAdLoader("r").load(activity, listener)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("unitId null", "ready, loaded true"), outcomes)
    }
}
