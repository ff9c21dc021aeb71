/*
 * Fetches the detail backgrounds off the main thread and emits them into vm.backgrounds; an
 * exception from the fetch propagates, and nothing is emitted.
 */
package app.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.phone.fetchDetailBackgrounds

/**
 * The fetch runs on IO; the result is emitted after withContext returns.
 */
suspend fun loadBackgrounds(vm: WallpaperViewModel) {
    vm.backgrounds.emit(
        withContext(Dispatchers.IO) {
            vm.phoneUseCase.repository.fetchDetailBackgrounds()
        }
    )
}
