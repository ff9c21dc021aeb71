package com.norribex.phonecase.ui.activity

import android.content.Intent
import android.widget.TextView
import app.phone.SettingsStore
import app.phone.SettingsStore.Companion.dataStore
import app.phone.updateEnableMusicSetting
import app.popup.AboutContentFragment
import com.norribex.phonecase.AppHost
import com.norribex.phonecase.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        runBlocking { store.context.dataStore.updateEnableMusicSetting(true) }
        val host = AppHost()
        val settings = host.start(Intent(app, SettingsActivity::class.java)) as SettingsActivity
        host.run(500)
        val music = settings.findViewById<TextView>(R.id.txtMusic)
        assertEquals(app.getString(R.string.music_on), music.text.toString())

        music.performClick()
        host.run(500)
        assertEquals(false, runBlocking { store.enableMusicFlow.first() })
        assertEquals(app.getString(R.string.music_off), music.text.toString())

        settings.findViewById<TextView>(R.id.txtTerm).performClick()
        host.run(300)
        assertNotNull(settings.supportFragmentManager.findFragmentByTag(AboutContentFragment.TAG))

        settings.findViewById<android.view.View>(R.id.imgGift).performClick()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        settings.findViewById<android.view.View>(R.id.txtRate).performClick()
        assertEquals("market://details?id=${app.packageName}", shadowOf(settings).nextStartedActivity.data.toString())
    }
}
