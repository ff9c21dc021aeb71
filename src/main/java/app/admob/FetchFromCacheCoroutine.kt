package app.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.phone.RepositoryServices
import app.phone.fetchDetailCasesById

/**
 * The repository call runs on IO; emission happens back on the caller's context.
 */
suspend fun fetchFromCache(vm: WallpaperViewModel, name: String) {
    vm.eventChannel.emit(
        withContext(Dispatchers.IO) {
            (vm.phoneUseCase.repository as RepositoryServices).fetchDetailCasesById(name)
        }
    )
}
