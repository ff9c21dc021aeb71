/*
 * Reacts to each remote config fetch result. On true, it updates the free-turn count, caches the
 * remote ad JSON, rebuilds manager.adManager and emits true downstream. A false value is dropped
 * without emitting anything.
 */
package app.ads2

import com.norribex.admodule.data.AdManager
import kotlinx.coroutines.flow.FlowCollector

class ConfigSaveCollector(
    private val manager: AdsConfigManager,
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    private val key: String = "and_keys_ads"
    private val fallbackAsset: String = "ads_config.json"

    override suspend fun emit(value: Boolean) {
        if (value) {
            val turns = manager.remoteConfig.getLong("and_turn_free")
            // A value of 0 or less keeps the current freeTurns, e.g. the default 3.
            if (turns > 0) {
                manager.freeTurns = turns.toInt()
            }
            val raw = manager.remoteConfig.source.getString(key)
            var configJson = raw
            // Only a non-empty remote value overwrites CACHE_CONFIG, so an empty fetch leaves the
            // last cached config in place.
            if (raw.isNotEmpty()) {
                val prefs = manager.preferences()
                if (prefs != null) {
                    val editor = prefs.edit()
                    if (editor != null) {
                        editor.putString("CACHE_CONFIG", raw)
                        editor.apply()
                    }
                }
            }
            // Without a remote value, use the cached config, then the bundled asset
            if (configJson.isEmpty()) {
                val cached = manager.getCachedConfig()
                configJson = when {
                    !cached.isNullOrEmpty() -> manager.getCachedConfig()!!
                    else -> manager.readAsset(fallbackAsset)
                }
            }
            // This replaces whatever currentAdManager would otherwise parse on each call.
            manager.adManager = AdManager.fromJson(configJson)
            downstream.emit(true)
        }
    }
}
