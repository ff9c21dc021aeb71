/*
 * Waits on the IO dispatcher until the remote config reports loaded, then emits that result once.
 */
package app.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun AdViewModel.collectConsentFlow(collector: FlowCollector<Boolean>) {
    withContext(Dispatchers.IO) {
        waitForConfigLoaded()
    }.let {
        collector.emit(it)
    }
}
