/*
 * Checks the app's background music, which is a single MediaPlayer held in the shared static
 * MyApp.mediaPlayer. AppHelper builds that player looping and hands back the same one on later
 * calls. A FlowCollectDispatcher around a MusicHost starts the player when true is emitted, and
 * releases and clears it when false is emitted. tearDown empties the field, so no test inherits
 * another test's player.
 */
package app.media

import androidx.lifecycle.FlowCollectDispatcher
import com.norribex.phonecase.MyApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class BackgroundMusicTest {
    @Before
    fun setUp() {
        // Robolectric's shadow player needs media info for a data source before it can prepare;
        // here every source reports a 1000 ms length with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
    }

    @After
    fun tearDown() {
        // MyApp.mediaPlayer outlives a single test, so without this a player left over from one
        // test could satisfy the next test's assertions.
        MyApp.mediaPlayer?.release()
        MyApp.mediaPlayer = null
    }

    @Test
    fun theBackgroundMusicIsOneLoopingPlayerKeptInMyApp() {
        val helper = AppHelper()
        val player = helper.createMediaPlayer(RuntimeEnvironment.getApplication())

        assertTrue(player.isLooping)
        assertSame(player, MyApp.mediaPlayer)
        // A second call returns the stored player instead of building another one.
        assertSame(player, helper.createMediaPlayer(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun theMusicRuleStartsTheSharedPlayerOnTrueAndStopsAndReleasesItOnFalse() = runBlocking {
        val music = FlowCollectDispatcher(MusicHost(RuntimeEnvironment.getApplication()), 1)
        music.emit(true)
        val player = MyApp.mediaPlayer!!
        assertTrue(player.isPlaying)

        music.emit(false)
        // After false, the field is cleared and the shadow reports END, which is the state only
        // release() leads to.
        assertNull(MyApp.mediaPlayer)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
