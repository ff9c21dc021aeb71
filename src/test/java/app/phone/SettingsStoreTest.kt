/*
 * Checks that each SettingsStore writer is read back by its matching flow, using the first value
 * of each flow. The values covered are the background path, the free-turn count written by
 * putPlacementItem, and the music switch. The music switch is written through the context's
 * dataStore extension instead of a store method.
 */
package app.phone

import app.phone.SettingsStore.Companion.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    @Test
    fun eachWriterFeedsTheFlowThatReadsIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = SettingsStore(context)
        store.saveBackgroundPath("http://127.0.0.1:8765/assets/background/bg2.png")
        assertEquals("http://127.0.0.1:8765/assets/background/bg2.png", store.currentBackgroundFlow.first())
        store.putPlacementItem(2)
        assertEquals(2, store.freeTurnFlow.first())
        // Since this write bypasses SettingsStore, enableMusicFlow can only see it if both read
        // the same DataStore.
        context.dataStore.updateEnableMusicSetting(false)
        assertEquals(false, store.enableMusicFlow.first())
    }
}
