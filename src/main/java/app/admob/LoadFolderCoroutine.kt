package app.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.phone.RepositoryServices
import app.phone.fetchDetailCasesByName

/**
 * The phone cases of a category folder: the fetch runs on IO, the result goes to eventChannel.
 */
suspend fun loadFolder(vm: WallpaperViewModel, name: String) {
    vm.eventChannel.emit(
        withContext(Dispatchers.IO) {
            (vm.phoneUseCase.repository as RepositoryServices).fetchDetailCasesByName(name)
        }
    )
}
