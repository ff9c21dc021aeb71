/*
 * Stores the chosen background path through the repository's settings store, suspending the caller
 * until the write on the IO dispatcher finishes.
 */
package app.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savePath(vm: WallpaperViewModel, path: String) {
    val settingsStore = vm.phoneUseCase.repository.settingsStore
    // Only the preference write moves to IO; the store is obtained on the caller's thread.
    withContext(Dispatchers.IO) {
        settingsStore.saveBackgroundPath(path)
    }
}
