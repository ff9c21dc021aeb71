package app.media

import com.norribex.phonecase.MyApp
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AppHelperTest {
    @After
    fun tearDown() {
        MyApp.mediaPlayer?.release()
        MyApp.mediaPlayer = null
    }

    @Test
    fun theBackgroundMusicIsOneLoopingPlayerKeptInMyApp() {
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val helper = AppHelper()
        val player = helper.createMediaPlayer(RuntimeEnvironment.getApplication())

        assertTrue(player.isLooping)
        assertSame(player, MyApp.mediaPlayer)
        assertSame(player, helper.createMediaPlayer(RuntimeEnvironment.getApplication()))
    }
}
