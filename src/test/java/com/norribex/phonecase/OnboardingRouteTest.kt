/*
 * Follows the route after onboarding through AppHost, running the app for 5 s, for three kinds of
 * user. A free user sees the splash interstitial and reaches IapPreviewActivity. A free user whose
 * cached ad config gives an empty unit id still reaches it, with an ads-failed event and no
 * impression. A VIP user reaches MainActivity. Analytics events are read back from log lines
 * tagged AnalyticsTracker.
 */
package com.norribex.phonecase

import app.ads2.AdsConfigManager
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norribex.phonecase.ui.activity.IapPreviewActivity
import com.norribex.phonecase.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OnboardingRouteTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This writes to the same application's preferences that the app reads when it starts, so any
     * change must happen before route().
     */
    private val config = AdsConfigManager(app, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance())))

    /** What the app sent its analytics. */
    private fun analytics() = ShadowLog.getLogsForTag("AnalyticsTracker").map { it.msg }

    private fun route(): AppHost {
        val host = AppHost()
        host.launch()
        host.run(5000)
        return host
    }

    @Test
    fun aUserWhoIsNotPremiumSeesTheSplashAdThenReachesThePaywall() {
        val host = route()
        assertEquals(IapPreviewActivity::class.java, host.current.javaClass)
        // The splash interstitial was shown: its paid event reached the analytics.
        assertTrue(analytics().any { "eventName ad_impression" in it && "ad_format=6" in it })
    }

    @Test
    fun withNoSplashAdUnitTheRouteStillReachesThePaywall() {
        // The app's cached ad config names no unit id for the splash interstitial.
        config.preferences()!!.edit().putString("CACHE_CONFIG",
            """{"enable":true,"placements":{"inter_splash":{"ads_unit":"s"}},"ad_units":{"s":[{"ad_network":"ADMOB","ad_unit":""}]}}""").commit()
        val host = route()
        assertEquals(IapPreviewActivity::class.java, host.current.javaClass)
        assertTrue(analytics().any { "eventName open_app_loaded_ads_failed" in it })
        assertTrue(analytics().none { "eventName ad_impression" in it })
    }

    @Test
    fun aPremiumUserGoesHome() {
        // VIP is set before launch, so the route reads it from the start.
        config.setVip(true)
        val host = route()
        assertEquals(MainActivity::class.java, host.current.javaClass)
    }
}
