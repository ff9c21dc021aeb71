/*
 * Walks the settings screen. With the music setting removed from the DataStore, the screen must
 * show music on and be playing through MyApp.mediaPlayer, and each tap on the label flips the
 * stored flag, the label text and the player. It then checks that the terms link adds
 * AboutContentFragment, and that gift and rate start the purchase screen and a store-page intent.
 * The host's providers are started before the activity.
 */
package com.norribex.phonecase.ui.activity

import android.content.Intent
import android.widget.TextView
import app.phone.SettingsStore
import app.phone.SettingsStore.Companion.dataStore
import app.popup.AboutContentFragment
import androidx.datastore.preferences.core.edit
import com.norribex.phonecase.AppHost
import com.norribex.phonecase.MyApp
import com.norribex.phonecase.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theMusicSwitchSavesTheSettingAndTheLabelFollowsAndTheLinksOpen() {
        val store = SettingsStore(app)
        // A fresh install: the DataStore outlives a test in this JVM, so the setting is removed.
        runBlocking { store.context.dataStore.edit { it.remove(SettingsStore.enableMusicKey) } }
        val host = AppHost()
        host.startProviders()
        val settings = host.start(Intent(app, SettingsActivity::class.java)) as SettingsActivity
        host.run(500)
        val music = settings.findViewById<TextView>(R.id.txtMusic)
        // With the key removed, the default must be music on with the shared player playing.
        assertEquals(app.getString(R.string.music_on), music.text.toString())
        assertTrue(MyApp.mediaPlayer!!.isPlaying)

        music.performClick()
        host.run(700)
        // Turning music off must set MyApp.mediaPlayer to null, not just pause it; turning it back
        // on must give a player that is playing again.
        assertEquals(false, runBlocking { store.enableMusicFlow.first() })
        assertEquals(app.getString(R.string.music_off), music.text.toString())
        assertNull(MyApp.mediaPlayer)

        music.performClick()
        host.run(500)
        assertEquals(true, runBlocking { store.enableMusicFlow.first() })
        assertEquals(app.getString(R.string.music_on), music.text.toString())
        assertTrue(MyApp.mediaPlayer!!.isPlaying)

        settings.findViewById<TextView>(R.id.txtTerm).performClick()
        host.run(300)
        assertNotNull(settings.supportFragmentManager.findFragmentByTag(AboutContentFragment.TAG))

        settings.findViewById<android.view.View>(R.id.imgGift).performClick()
        // Each tap's intent is taken off the shadow's queue, so the rate intent below is read on
        // its own. Its data must carry this app's package name.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.findViewById<android.view.View>(R.id.txtRate).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(settings).nextStartedActivity.data.toString())
    }
}
