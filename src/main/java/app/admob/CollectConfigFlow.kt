/*
 * Relays each remote-config flag from observeConfig into the given collector.
 */
package app.admob

import kotlinx.coroutines.flow.FlowCollector

suspend fun AdViewModel.collectConfigFlow(collector: FlowCollector<Boolean>) {
    remoteConfig.observeConfig().collect {
        collector.emit(it)
    }
}
