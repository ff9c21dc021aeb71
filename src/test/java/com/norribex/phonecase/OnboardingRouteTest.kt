package com.norribex.phonecase

import app.ads2.AdsConfigManager
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norribex.phonecase.ui.activity.IapPreviewActivity
import com.norribex.phonecase.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingRouteTest {
    @Test
    fun aUserWhoIsNotPremiumReachesThePaywallOnceTheSplashAdFails() {
        val host = AppHost()
        host.launch()
        host.run(5000)
        assertEquals(IapPreviewActivity::class.java, host.current.javaClass)
    }

    @Test
    fun aPremiumUserGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        AdsConfigManager(app, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance()))).setVip(true)
        val host = AppHost()
        host.launch()
        host.run(5000)
        assertEquals(MainActivity::class.java, host.current.javaClass)
    }
}
