/*
 * Callback run after the ad step: starts ChooseCaseActivity with the picked style under the extra
 * CURRENT_TYPE, then dismisses the owning style dialog.
 */
package app.popup

import android.content.Intent
import com.norribex.domain.model.TypeStyle
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import kotlin.Unit

class StyleChooserLauncher(
    val activity: androidx.fragment.app.FragmentActivity,
    val style: TypeStyle,
    val owner: SelectStyleDialog
) : Function0<Unit> {
    override fun invoke() {
        activity.startActivity(Intent(activity, ChooseCaseActivity::class.java).putExtra("CURRENT_TYPE", style))
        owner.dismiss()
    }
}
