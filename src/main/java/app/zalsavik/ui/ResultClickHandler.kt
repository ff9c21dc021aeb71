/*
 * Handles clicks on the result screen: restart, save, and share, each logged with the current
 * style name. Save asks for the storage or media permissions that fit the Android version. The
 * permission outcome is handled by the activity's resultLauncher callback. Share runs on the IO
 * dispatcher in the style view model's scope.
 */
package app.zalsavik.ui

import android.Manifest
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.admob.shareFile
import com.norribex.phonecase.ui.activity.ResultCaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResultClickHandler(
    val activity: ResultCaseActivity,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                activity.adViewModel.logEvent("result_click_restart", hashMapOf("style_name" to activity.styleName))
                // Restart goes back through the back-press dispatcher, so registered back
                // callbacks decide what happens next.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                activity.adViewModel.logEvent("result_click_save", hashMapOf("style_name" to activity.styleName))
                // Android 13+ uses the media permission instead of the storage ones
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Only the permission request starts here. Saving, if any, follows from the
                    // launcher's result callback.
                    activity.resultLauncher.launch(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                } else {
                    activity.resultLauncher.launch(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                }
            }
            else -> {
                activity.adViewModel.logEvent("result_click_share", hashMapOf("style_name" to activity.styleName))
                // Share does nothing until the activity has a current result path.
                activity.currentPath?.let {
                    val viewModel = activity.styleViewModel
                    // File sharing runs on Dispatchers.IO so the file work stays off the main
                    // thread.
                    viewModel.viewModelScope.launch(Dispatchers.IO) { shareFile(viewModel, it) }
                }
            }
        }
    }
}
