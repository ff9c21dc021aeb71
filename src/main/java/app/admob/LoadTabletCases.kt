/*
 * Mirrors loadPhoneCases but calls fetchTabletCases for the category; both emit into vm.cases, so
 * a collector cannot tell which fetch a value came from.
 */
package app.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.phone.fetchTabletCases

/**
 * The repository call runs on IO; emission happens back on the caller's context.
 */
suspend fun loadTabletCases(vm: WallpaperViewModel, category: String) {
    vm.cases.emit(
        withContext(Dispatchers.IO) {
            vm.phoneUseCase.repository.fetchTabletCases(category)
        }
    )
}
