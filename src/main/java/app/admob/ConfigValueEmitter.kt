package app.admob

import app.phone.fetchDetailCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperViewModel.emitConfigValue(path: String) {
    // The result is emitted unwrapped, unlike the Success-wrapped category results.
    val result = withContext(Dispatchers.IO) {
        phoneUseCase.repository.fetchDetailCases(path)
    }
    eventChannel.emit(result)
}
