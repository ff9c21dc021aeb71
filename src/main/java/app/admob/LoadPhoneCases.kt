/*
 * The result is emitted exactly as returned, with no Success wrapper, into the cases flow that the
 * tablet and Twe loads also use; an exception from the fetch propagates.
 */
package app.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.phone.fetchPhoneCases

/**
 * The phone cases of a category folder: the fetch runs on IO, the result goes to cases.
 */
suspend fun loadPhoneCases(vm: WallpaperViewModel, category: String) {
    vm.cases.emit(
        withContext(Dispatchers.IO) {
            vm.phoneUseCase.repository.fetchPhoneCases(category)
        }
    )
}
