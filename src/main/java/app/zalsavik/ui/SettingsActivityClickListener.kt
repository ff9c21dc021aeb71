/*
 * Click handler for SettingsActivity where the branch set at construction selects the action: 0
 * goes back, 1 toggles music, 2 and 3 show the terms and policy dialogs, 4 opens purchase, and any
 * other value opens the store page.
 */
package app.zalsavik.ui

import android.content.Intent
import android.view.View
import app.store.openStorePage
import app.support.ui.MiscUiHelper
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.PurchaseActivity
import com.norribex.phonecase.ui.activity.SettingsActivity

/**
 * Xử lý các click trên SettingsActivity theo branch.
 */
class SettingsActivityClickListener(
    private val activity: SettingsActivity,
    private val branch: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when(branch) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                activity.adViewModel.logEvent("tab_settings_click_switch_music", null)
                val settingsViewModel = activity.settingsViewModel
                // Đảo trạng thái nhạc hiện tại
                val enabled = !activity.binding.txtMusic.isSelected
                settingsViewModel.setMusicEnabled(enabled)
            }
            2 -> MiscUiHelper.showContentDialog(activity.supportFragmentManager, R.string.term_of_use)
            3 -> MiscUiHelper.showContentDialog(activity.supportFragmentManager, R.string.policy)
            4 -> activity.startActivity(Intent(activity, PurchaseActivity::class.java))
            else -> activity.openStorePage()
        }
    }
}
