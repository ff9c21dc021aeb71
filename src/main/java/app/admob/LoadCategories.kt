/*
 * Publishes the repository's category cases to categoriesState wrapped in Success; no loading or
 * error state is emitted here.
 */
package app.admob

import app.phone.fetchCategoryCases
import app.state.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperViewModel.loadCategories() {
    // The fetch runs on IO. A thrown exception propagates and nothing is emitted.
    val result = withContext(Dispatchers.IO) {
        phoneUseCase.repository.fetchCategoryCases()
    }
    categoriesState.emit(Success(result))
}
