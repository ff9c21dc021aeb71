/*
 * Exercises the home screen's play flow and its links through AppHost. A turn count kept in
 * SettingsStore decides whether the play button opens the style picker or PlayLimitDialog, and
 * picking a style spends a turn and opens ChooseCaseActivity. The out-of-turns path is driven
 * through a rewarded ad, checking its toast, the granted turn and the analytics log line, and then
 * through VIP status set on AdsConfigManager. @Before resets the stored count because the store
 * persists across tests in one JVM. home() starts MainActivity and runs the host for 500 before
 * returning.
 */
package com.norribex.phonecase.ui.activity

import android.content.Intent
import android.view.View
import app.ads2.AdsConfigManager
import app.phone.SettingsStore
import app.popup.SelectStyleDialog
import app.popup.StylePickListener
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.phonecase.AppHost
import com.norribex.phonecase.R
import dialogs.PlayLimitDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A single SettingsStore on the application context, used both to seed the count before
     * MainActivity starts and to read it afterwards.
     */
    private val store = SettingsStore(app)

    // The DataStore outlives a test in this JVM: each test starts from no turn used.
    @Before
    fun noTurnUsed() = runBlocking { store.putPlacementItem(0) }

    /**
     * Returns the host together with the activity, so a test can keep running the same host after
     * its taps.
     */
    private fun home(): Pair<AppHost, MainActivity> {
        val host = AppHost()
        val activity = host.start(Intent(app, MainActivity::class.java)) as MainActivity
        host.run(500)
        return host to activity
    }

    @Test
    fun playOpensTheStylePickerAndAPickSpendsATurnAndOpensChooseCase() {
        val (host, home) = home()
        // With no turn used, the label must contain 3.
        assertTrue(home.findViewById<android.widget.TextView>(R.id.txtFreeTurn).text.contains("3"))

        home.findViewById<View>(R.id.imgAction).performClick()
        host.run(500)
        // The picker is found by SelectStyleDialog.TAG on the activity's fragment manager.
        // StylePickListener is invoked directly with the value of STYLES[1] instead of tapping a
        // row.
        val picker = home.supportFragmentManager.findFragmentByTag(SelectStyleDialog.TAG) as SelectStyleDialog
        StylePickListener(picker, 0).invoke(SelectStyleDialog.STYLES[1].value)
        host.run(1000)

        assertEquals(ChooseCaseActivity::class.java, host.current.javaClass)
        // freeTurnFlow must read 1 after one pick from the 0 seeded in @Before, so it counts the
        // turns spent.
        assertEquals(1, runBlocking { store.freeTurnFlow.first() })
    }

    @Test
    fun aNativeAdShowsAtTheBottom() {
        val (_, home) = home()
        val ad = home.findViewById<CustomNativeView>(R.id.frameBanner)
        assertEquals(View.VISIBLE, ad.visibility)
        // primaryView must be bound with the text Test ad, which shows the native ad was loaded
        // and filled.
        assertEquals("Test ad", ad.primaryView!!.text.toString())
    }

    @Test
    fun withNoTurnLeftPlayOpensTheOutOfTurnsDialogWhereAnAdGivesATurnUnlessPremium() {
        // Three turns are marked used before MainActivity starts, so the label must read 0 and
        // play must show PlayLimitDialog.
        runBlocking { store.putPlacementItem(3) }
        val (host, home) = home()
        val label = home.findViewById<android.widget.TextView>(R.id.txtFreeTurn)
        assertTrue(label.text.contains("0"))
        home.findViewById<View>(R.id.imgAction).performClick()
        host.run(500)
        val dialog = home.supportFragmentManager.findFragmentByTag(PlayLimitDialog.TAG) as PlayLimitDialog
        // Watch ad: the first tap loads the rewarded ad, the second, once it is ready, shows it.
        val watch = dialog.requireView().findViewById<View>(R.id.btnWatch)
        watch.performClick()
        host.run(700)
        assertEquals(app.getString(R.string.video_ads_are_ready_you_can_watch_now_to_get_try_now_free), ShadowToast.getTextOfLatestToast())
        watch.performClick()
        host.run(1000)
        // After the ad, the label contains 1 and the style picker is open, so the reward grants
        // one turn and then continues into the play flow.
        assertTrue(label.text.contains("1"))
        assertNotNull(home.supportFragmentManager.findFragmentByTag(SelectStyleDialog.TAG))
        // The rewarded ad's paid event reached the analytics.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsTracker").any { "eventName ad_impression" in it.msg && "ad_format=8" in it.msg })

        // VIP is set on a new AdsConfigManager, and a MainActivity started afterwards must see it.
        // With three turns still used, play must open the style picker instead of the limit
        // dialog.
        AdsConfigManager(app, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance()))).setVip(true)
        val (premiumHost, premiumHome) = home()
        premiumHome.findViewById<View>(R.id.imgAction).performClick()
        premiumHost.run(500)
        assertNotNull(premiumHome.supportFragmentManager.findFragmentByTag(SelectStyleDialog.TAG))
    }

    @Test
    fun withNoRewardedAdUnitWatchAdSaysTheAdCouldNotLoadAndGivesNoTurn() {
        // The app's cached ad config names no unit id for the rewarded ad.
        AdsConfigManager(app, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance()))).preferences()!!.edit().putString("CACHE_CONFIG",
            """{"enable":true,"placements":{"reward_ads":{"ads_unit":"r"}},"ad_units":{"r":[{"ad_network":"ONE","ad_unit":""}]}}""").commit()
        // The ad config above is written with commit, which completes synchronously before
        // MainActivity starts and reads it.
        runBlocking { store.putPlacementItem(3) }
        val (host, home) = home()
        home.findViewById<View>(R.id.imgAction).performClick()
        host.run(500)
        val dialog = home.supportFragmentManager.findFragmentByTag(PlayLimitDialog.TAG) as PlayLimitDialog
        dialog.requireView().findViewById<View>(R.id.btnWatch).performClick()
        host.run(700)
        // This time the failure toast must be the latest, and the label must still contain 0, so
        // no turn is granted.
        assertEquals(app.getString(R.string.loaded_reward_video_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(home.findViewById<android.widget.TextView>(R.id.txtFreeTurn).text.contains("0"))
    }

    @Test
    fun settingsAndGiftOpenTheirScreens() {
        val (_, home) = home()
        home.findViewById<View>(R.id.imgSettings).performClick()
        // nextStartedActivity takes the next intent off the shadow's queue, so each assert sees
        // only the intent from the tap just before it.
        assertEquals(SettingsActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.imgGift).performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
