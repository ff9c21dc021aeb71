/*
 * Checks when AppOpenManager shows a preloaded ad, using a fake AppOpenAd that only counts show
 * calls. Every case builds a fresh manager, preset with a screen, the fake ad and a load time, and
 * offers it the ad. The shows count is shared across a test, so each refused case must leave it
 * unchanged. The interval comes from open_interval in the cached config.
 */
package app.ads2

import adapi.AdShowListener
import ads.AppOpenManager
import android.app.Activity
import android.os.Looper
import app.remoteconfig.RemoteConfig
import app.tracking.AnalyticsTracker
import app.tracking.AppsFlyerTrackingEvent
import app.tracking.FirebaseTrackingEvent
import app.remoteconfig.RemoteConfigSource
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norribex.admodule.enums.AdNetwork
import com.norribex.phonecase.ui.activity.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app-open ad shows only for a free user, off excluded screens, after the interval, while fresh. */
@RunWith(RobolectricTestRunner::class)
class AppOpenRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val remoteConfig = RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance()))
    private val config = AdsConfigManager(app, remoteConfig)
    private val hub = AdEventHub(config, InterstitialManager(), LogTagHolder(), NativeAdManager(), RewardAdManager(),
        AnalyticsTracker(FirebaseTrackingEvent(app), AppsFlyerTrackingEvent(app)))

    private var shows = 0
    private val ad = object : AppOpenAd() {
        // Returns no response info and uses no-op hooks, so only show() has any effect.
        override fun getResponseInfo(): ResponseInfo? = null
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {}
        override fun show(activity: Activity) { shows++ }
    }

    private val events = ArrayList<String>()
    private val listener = object : AdShowListener {
        override fun onAdShowed(network: AdNetwork) { events.add("showed") }
        override fun onAdDismissed(network: AdNetwork) { events.add("dismissed") }
        override fun onAdFailedToShow(message: String?) {}
        override fun onShowFailed(network: AdNetwork) {}
        override fun onAdUnavailable(network: AdNetwork) {}
        override fun onAdClicked() {}
    }

    private fun manager(on: Activity): AppOpenManager = AppOpenManager(app, hub, remoteConfig).apply {
        currentActivity = on
        ad = this@AppOpenRulesTest.ad
        // A load time of now makes the ad fresh.
        loadTime = System.currentTimeMillis()
    }

    private fun offer(manager: AppOpenManager) {
        manager.show(listener)
        // Lets the main looper run 200 ms of posted work, so anything the manager posts within
        // that time runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
    }

    @Test
    fun theAdShowsOnlyWhenEveryRuleAllows() {
        val screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // Enables ads and sets open_interval through the cached config entry.
        config.preferences()!!.edit().putString("CACHE_CONFIG", """{"enable":true,"open_interval":10000}""").commit()

        offer(manager(screen))
        assertEquals(1, shows)

        val recent = manager(screen).apply { lastShowTime = System.currentTimeMillis() }
        // The ad was just shown, so the interval has not passed. There is no show, and the
        // listener is told of a dismissal so the screen can go on.
        offer(recent)
        assertEquals(1, shows)
        assertEquals(listOf("dismissed"), events)

        // The ad was loaded 5 × 3600 × 1000 = 18,000,000 ms, or five hours, ago, so it counts as
        // stale.
        val stale = manager(screen).apply { loadTime = System.currentTimeMillis() - 5 * 3600 * 1000L }
        offer(stale)
        assertEquals(1, shows)

        // OnBoardingActivity is one of the names in ActivityFilter.DEFAULT.
        offer(manager(Robolectric.buildActivity(OnBoardingActivity::class.java).get()))
        assertEquals(1, shows)

        config.setVip(true)
        // A premium user gets no ad even when every other rule allows it.
        offer(manager(screen))
        assertEquals(1, shows)
    }

    @Test
    fun theAdShowsOnTheCurrentScreenWhenAnEarlierScreenIsDestroyed() {
        config.preferences()!!.edit().putString("CACHE_CONFIG", """{"enable":true,"open_interval":10000}""").commit()
        val earlier = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        val manager = manager(earlier.get())
        // A second screen starts after the manager was built, then the first screen is destroyed.
        // The ad still shows, on the screen that is now current.
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        earlier.pause().stop().destroy()
        offer(manager)
        assertEquals(1, shows)
    }
}
