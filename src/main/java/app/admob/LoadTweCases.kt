/*
 * An extension form of the same fetch-on-IO-then-emit pattern; the category string goes to
 * fetchTweCases unchanged.
 */
package app.admob

import app.phone.fetchTweCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperViewModel.loadTweCases(category: String) {
    // The result is emitted unwrapped, unlike the Success-wrapped category results.
    val result = withContext(Dispatchers.IO) {
        phoneUseCase.repository.fetchTweCases(category)
    }
    cases.emit(result)
}
