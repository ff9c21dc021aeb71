package app.zalsavik.ui

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.admob.loadGlassBitmap
import kotlinx.coroutines.Dispatchers

class AwaitCaseData(private val activity: MakeZalsaVikActivity) {

  suspend fun awaitCaseData(): Bitmap? {
    val colorViewModel = activity.colorViewModel
    val detailCase = activity.detailCase
    // This suspends until loadGlassBitmap resumes the continuation. Cancelling here does not cancel
    // the job launched in viewModelScope.
    return suspendCancellableCoroutine { continuation ->
      colorViewModel.viewModelScope.launch(Dispatchers.Main) {
        colorViewModel.loadGlassBitmap(detailCase, continuation)
      }
    }
  }
}
