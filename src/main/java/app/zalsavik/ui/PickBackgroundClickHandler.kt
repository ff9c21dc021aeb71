/*
 * Handles the background picker's actions by mode: back (0) leaves the screen, confirm (1) saves
 * the selected path and leaves, and any other mode records a selection. The activity's selectedKey
 * is shared state: the selection mode writes it and the confirm mode reads it.
 */
package app.zalsavik.ui

import androidx.lifecycle.viewModelScope
import app.admob.savePath
import com.norribex.phonecase.ui.activity.PickBackgroundActivity
import kotlinx.coroutines.launch

// mode 0: back click, mode 1: confirm click, otherwise: selected background path
class PickBackgroundClickHandler(
    val activity: PickBackgroundActivity,
    val mode: Int
) : Function1<Any?, Unit> {

    override fun invoke(input: Any?): Unit {

        return when (mode) {

            0 -> {

                activity.onBackPressedDispatcher.onBackPressed()

                Unit

            }

            1 -> {

                val resPath = activity.selectedKey

                // Confirm does nothing until a path has been selected.
                if (resPath != null) {

                    val analyticsVM = activity.analyticsViewModel

                    analyticsVM.logEvent("play_show_click_confirm_bg", null)

                    val viewModel = activity.viewModel

                    val scope = viewModel.viewModelScope

                    // savePath runs on the view model's scope, so the work is not tied to the
                    // activity that is left by the back press right after.
                    scope.launch { savePath(viewModel, resPath) }

                    activity.onBackPressedDispatcher.onBackPressed()
                }

                Unit
            }

            else -> {

                val resPath = input as String?

                activity.selectedKey = resPath

                Unit
            }
        }
    }
}
