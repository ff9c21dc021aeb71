/*
 * Collects the remote config source's flow through a ConfigSaveCollector, which applies each
 * result and forwards it to the given collector.
 */
package app.ads2

import kotlinx.coroutines.flow.FlowCollector

class ConfigLoadTask(
    private val configManager: AdsConfigManager
) {
    suspend fun invoke(collector: FlowCollector<Boolean>) {
        val source = configManager.remoteConfig.source
        source.configFlow().collect(ConfigSaveCollector(configManager, collector))
    }
}
