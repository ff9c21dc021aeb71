/*
 * Shared FlowCollector behind MainActivity's collector wrappers, where the constructor's branch
 * picks how each value is read: 0 shows the update dialog, 1 refreshes the free-turn counter, and
 * any other branch spends a turn or opens purchase. Branch 1 writes the activity's count field,
 * and the spend branch later decrements that same field.
 */
package app.zalsavik.ui

import android.content.Intent
import androidx.core.os.bundleOf
import app.torverex.ui.UpdateAppDialogFragment
import app.admob.loadPlacementAd
import app.popup.SelectStyleDialog
import com.norribex.admodule.data.UpdateModel
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.MainActivity
import com.norribex.phonecase.ui.activity.PurchaseActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.max

/**
 * Collector cho các flow của MainActivity:
 * dialog cập nhật, số lượt miễn phí và việc dùng lượt.
 */
class MainActivityStateCollector(
    private val activity: MainActivity,
    private val branch: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (branch) {
            // Each value must be an UpdateModel or the cast throws ClassCastException; the model
            // reaches the dialog as the CURRENT_ITEM argument.
            0 -> {
                // Update dialog
                val updateModel = value as UpdateModel
                val fragmentManager = activity.supportFragmentManager
                // Showing a dialog commits a fragment transaction, which is not allowed once state
                // is saved, so updates that arrive then or after destroy are dropped.
                if (!fragmentManager.isStateSaved &&
                    !fragmentManager.isDestroyed) {
                    val tag = UpdateAppDialogFragment.TAG
                    // Gỡ dialog cũ (nếu còn) trước khi hiện dialog mới
                    val oldDialog = fragmentManager.findFragmentByTag(tag) as? UpdateAppDialogFragment
                    if (oldDialog != null) {
                        fragmentManager.beginTransaction().remove(oldDialog).commit()
                    }
                    val dialog = UpdateAppDialogFragment()
                    dialog.arguments = bundleOf("CURRENT_ITEM" to updateModel)
                    dialog.show(fragmentManager, tag)
                }
            }
            1 -> {
                // Turn count update
                val count = (value as Number).toInt()
                activity.count = count

                // Remaining turns are retryLimit minus count, clamped at zero for display: with
                // retryLimit 3, count 1 shows 2, while count 5 gives -2 and shows 0.
                val number = activity.viewModel.retryLimit - count
                val binding = activity.binding
                val textTryToOpen = activity.getString(R.string.free_turn)
                binding.tvFreeTurn.text = String.format(textTryToOpen, max(0, number))
            }
            else -> {

                val action = value as Boolean

                if (action) {
                    // The count is lowered before loadPlacementAd, so the call receives the new
                    // value, for example 2 becomes 1.
                    activity.count--
                    activity.viewModel.loadPlacementAd(activity.count)
                    SelectStyleDialog.show(activity.supportFragmentManager)
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            PurchaseActivity::class.java
                        )
                    )
                }

            }
        }
    }
}
