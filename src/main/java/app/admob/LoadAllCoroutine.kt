package app.admob

import app.coroutines.Dispatchers
import app.coroutines.withContext
import app.phone.RepositoryServices

/**
 * The fetch runs on IO; the result is emitted after withContext returns.
 */
private suspend fun loadAll(vm: WallpaperViewModel) {
    vm.requestChannel.emit(
        withContext(Dispatchers.IO) {
            (vm.phoneUseCase.repository as RepositoryServices).fetchDetailBackgrounds()
        }
    )
}
