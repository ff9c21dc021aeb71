/*
 * Click handler for MainActivity, used as a (View) -> Unit lambda, that opens SettingsActivity for
 * branch 0 and PurchaseActivity for any other branch; the clicked view is ignored.
 */
package app.zalsavik.ui

import android.content.Intent
import android.view.View
import com.norribex.phonecase.ui.activity.MainActivity
import com.norribex.phonecase.ui.activity.PurchaseActivity
import com.norribex.phonecase.ui.activity.SettingsActivity

/**
 * Mở Settings hoặc Purchase khi click.
 */
class MainActivityNavClickListener(
    private val activity: MainActivity,
    private val branch: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (branch) {
            0 -> activity.startActivity(Intent(activity, SettingsActivity::class.java))
            else -> activity.startActivity(Intent(activity, PurchaseActivity::class.java))
        }
    }
}
