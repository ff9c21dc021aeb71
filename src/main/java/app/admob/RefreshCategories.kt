/*
 * Reloads the category list off the main thread and publishes it as Success into categoriesState,
 * replacing whatever state it held.
 */
package app.admob

import app.phone.loadCategoryCases
import app.state.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperViewModel.refreshCategories() {
    // The fetch runs on IO. A thrown exception propagates and nothing is emitted.
    val result = withContext(Dispatchers.IO) {
        phoneUseCase.repository.loadCategoryCases()
    }
    categoriesState.emit(Success(result))
}
