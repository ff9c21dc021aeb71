/*
 * FlowCollector shared by ResultCaseActivity's collector wrappers, where the branch picks how a
 * value is read: branch 0 takes an image URL and sets the loaded bitmap as the root background,
 * and any other branch takes a Boolean and shows the download success dialog when it is true.
 */
package app.zalsavik.ui

import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.lifecycleScope
import app.popup.DownloadSuccessDialog
import com.norribex.phonecase.ui.activity.ResultCaseActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collector cho các flow của ResultCaseActivity:
 * nhánh 0 nạp ảnh nền, nhánh còn lại mở dialog.
 */
class ResultCaseCollector(
    private val activity: ResultCaseActivity,
    private val branch: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            0 -> {
                val url = value as String
                // The load runs in its own coroutine on lifecycleScope, so emit returns at once;
                // each URL starts a separate load, and a null bitmap leaves the background
                // unchanged.
                activity.lifecycleScope.launch {
                    val styleViewModel = activity.styleViewModel
                    val bitmap = styleViewModel.loadImage(url)
                    if (bitmap != null) {
                        activity.binding.root.background = BitmapDrawable(activity.resources, bitmap)
                    }
                }
            }

            else -> {
                val showDialog = value as Boolean
                if (showDialog) {
                    val fragmentManager = activity.supportFragmentManager
                    // Show commits a transaction, which is not allowed after state is saved, so
                    // requests that arrive then or after destroy are dropped.
                    if (!fragmentManager.isDestroyed && !fragmentManager.isStateSaved) {
                        val tag = DownloadSuccessDialog.TAG
                        // Gỡ dialog cũ (nếu còn) trước khi hiện dialog mới
                        val oldDialog = fragmentManager.findFragmentByTag(tag) as? DownloadSuccessDialog
                        if (oldDialog != null) {
                            fragmentManager.beginTransaction().remove(oldDialog).commit()
                        }
                        DownloadSuccessDialog().show(fragmentManager, tag)
                    }
                }
            }
        }
    }
}
