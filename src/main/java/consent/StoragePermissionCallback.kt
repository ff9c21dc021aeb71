/*
 * Takes the answer to a request for several permissions and, when any of them was granted, starts
 * the gallery save in the background.
 */
package consent

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.admob.saveToGallery
import com.norribex.phonecase.ui.activity.ResultCaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Answer to the Result screen's storage-permission request: once a requested permission is
 * granted, the finished case is saved to the gallery; when all are denied nothing is saved.
 */
class StoragePermissionCallback(private val activity: ResultCaseActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val path = activity.currentPath
        // The path is read when the answer arrives. An empty result, as when the request is
        // dismissed, holds no true value, so nothing is saved.
        if (path == null || !result.containsValue(true)) return
        val viewModel = activity.styleViewModel
        viewModel.viewModelScope.launch(Dispatchers.IO) { saveToGallery(viewModel, path) }
    }
}
