package app.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.phone.RepositoryServices

suspend fun savePath(vm: WallpaperViewModel, path: String) {
    val repositoryServices = (vm.phoneUseCase.repository as RepositoryServices)
    val settingsStore = repositoryServices.settingsStore
    // Only the preference write moves to IO; the store is obtained on the caller's thread.
    withContext(Dispatchers.IO) {
        settingsStore.saveBackgroundPath(path)
    }
}
