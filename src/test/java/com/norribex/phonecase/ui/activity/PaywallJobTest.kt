/*
 * Checks the two paywall screens, IapPreviewActivity and PurchaseActivity, without completing a
 * purchase. Continue must leave VIP off, the terms or policy link must add AboutContentFragment,
 * and close must finish the screen; the preview screen must also launch MainActivity. VIP status
 * is read through a new AdsConfigManager on every check.
 */
package com.norribex.phonecase.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads2.AdsConfigManager
import app.popup.AboutContentFragment
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norribex.phonecase.AppHost
import com.norribex.phonecase.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaywallJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read builds a new AdsConfigManager and sees the status as stored after the
     * click, not a value taken when the test class was built.
     */
    private val premium get() = AdsConfigManager(app, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance()))).isVip()

    @Test
    fun theOpenAppPaywallShowsThePlansBuysUnpaidOpensTermsAndXGoesHome() {
        val host = AppHost()
        val paywall = host.start(Intent(app, IapPreviewActivity::class.java))
        host.run(1000)
        // The plan list must hold exactly three items once the host has run for 1000.
        assertEquals(3, paywall.findViewById<RecyclerView>(R.id.rcvPurchase).adapter!!.itemCount)

        paywall.findViewById<View>(R.id.btnContinue).performClick()
        host.run(1000)
        // Continue with no completed purchase must not set VIP.
        assertFalse(premium)

        paywall.findViewById<View>(R.id.txtTerm).performClick()
        host.run(300)
        assertNotNull((paywall as IapPreviewActivity).supportFragmentManager.findFragmentByTag(AboutContentFragment.TAG))

        paywall.findViewById<View>(R.id.imgClose).performClick()
        // Closing the preview must start MainActivity and finish the screen; for PurchaseActivity
        // the test checks only that it finishes.
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun thePurchaseScreenContinuesUnpaidAndCloses() {
        val host = AppHost()
        val screen = host.start(Intent(app, PurchaseActivity::class.java))
        host.run(1000)
        screen.findViewById<View>(R.id.btnContinue).performClick()
        host.run(1000)
        assertFalse(premium)
        screen.findViewById<View>(R.id.txtPolicy).performClick()
        host.run(300)
        assertNotNull((screen as PurchaseActivity).supportFragmentManager.findFragmentByTag(AboutContentFragment.TAG))
        screen.findViewById<View>(R.id.imgClose).performClick()
        assertTrue(screen.isFinishing)
    }
}
