/*
 * Follows loadCategories but reads fetchCategoryCasesFallback; both emit Success into the same
 * categoriesState, so a collector cannot tell which source a result came from.
 */
package app.admob

import app.phone.fetchCategoryCasesFallback
import app.state.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperViewModel.loadFallbackCategories() {
    // The fetch runs on IO. A thrown exception propagates and nothing is emitted.
    val result = withContext(Dispatchers.IO) {
        phoneUseCase.repository.fetchCategoryCasesFallback()
    }
    categoriesState.emit(Success(result))
}
