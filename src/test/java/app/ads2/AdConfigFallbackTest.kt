/*
 * Checks where AdsConfigManager takes its ad config from, using a fake remote config. The three
 * managers in the test share the app's preferences, so the cache the first one writes is what the
 * second one reads.
 */
package app.ads2

import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad config comes from the remote key, else the cached copy, else the bundled asset. */
@RunWith(RobolectricTestRunner::class)
class AdConfigFallbackTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun manager(remoteJson: String, freeTurns: Long = 0) = AdsConfigManager(
        app,
        RemoteConfig(RemoteConfigSource(object : FirebaseRemoteConfig() {
            // Answers only these two keys; any other key gets an empty string or 0.
            override fun getString(key: String) = if (key == "and_keys_ads") remoteJson else ""
            override fun getLong(key: String) = if (key == "and_turn_free") freeTurns else 0L
        }))
    )

    private fun apply(manager: AdsConfigManager): Boolean {
        var told = false
        // Runs one save step and keeps the Boolean it passes on to the collector.
        runBlocking { ConfigSaveCollector(manager, FlowCollector { told = it }).emit(true) }
        return told
    }

    private val remote = """{"enable":true,"placements":{"only_remote":{"ads_unit":"x"}},"ad_units":{}}"""

    @Test
    fun aRemoteConfigWinsAndIsCachedThenTheCacheThenTheAsset() {
        val fromRemote = manager(remote, freeTurns = 5)
        assertTrue(apply(fromRemote))
        assertEquals(setOf("only_remote"), fromRemote.adManager!!.placementList.keys)
        assertEquals(5, fromRemote.freeTurns)

        val fromCache = manager("")
        apply(fromCache)
        assertEquals(setOf("only_remote"), fromCache.adManager!!.placementList.keys)
        // The remote count is 0 here, and the manager falls back to 3.
        assertEquals(3, fromCache.freeTurns)

        // With the cache removed, only the bundled asset is left, and it holds inter_splash.
        fromCache.preferences()!!.edit().remove("CACHE_CONFIG").commit()
        val fromAsset = manager("")
        apply(fromAsset)
        assertTrue(fromAsset.adManager!!.placementList.containsKey("inter_splash"))
    }
}
