package app.zalsavik.ui

import android.Manifest
import android.os.Build
import android.view.View
import androidx.lifecycle.X_2
import app.admob.ShareFileCoroutine
import com.norribex.phonecase.ui.activity.ResultCaseActivity
import app.coroutines.B_2
import app.coroutines.L_2

/**
 * kind picks the action: 0 goes back to restart, 1 saves, and any other value shares. Each action
 * logs an event with styleName first.
 */
class ResultClickHandler(
    val activity: ResultCaseActivity,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                activity.getAdViewModel().logEvent("result_click_restart", mapOf("style_name" to activity.styleName))
                activity.onBackPressedDispatcher.onBackPressed()
            }
            1 -> {
                activity.getAdViewModel().logEvent("result_click_save", mapOf("style_name" to activity.styleName))
                // Android 13+ uses the media permission instead of the storage ones
                if (Build.VERSION.SDK_INT >= 33) {
                    // Only the permission request is launched here; the save itself does not
                    // happen in this handler.
                    activity.resultLauncher.a(arrayOf(Manifest.permission.READ_MEDIA_IMAGES))
                } else {
                    activity.resultLauncher.a(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    )
                }
            }
            else -> {
                activity.getAdViewModel().logEvent("result_click_share", mapOf("style_name" to activity.styleName))
                // With no currentPath yet, sharing logs the event and does nothing else.
                activity.currentPath?.let {
                    val viewModel = activity.getStyleViewModel()
                    B_2.k(X_2.i(viewModel), L_2.b, 0, ShareFileCoroutine(null, it, viewModel), 2)
                }
            }
        }
    }
}
