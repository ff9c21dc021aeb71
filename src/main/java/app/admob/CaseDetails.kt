/*
 * Starts loadFrameBitmap in viewModelScope and returns at once; the work is cancelled if the view
 * model is cleared.
 */
package app.admob

import androidx.lifecycle.viewModelScope
import com.norribex.domain.model.DetailCase
import kotlinx.coroutines.launch

/** The case the editor works on: its frame is loaded into frameBitmap (the default frame without one). */
fun WallpaperViewModel.setDetails(detailCase: DetailCase?) {
    viewModelScope.launch { loadFrameBitmap(detailCase) }
}
