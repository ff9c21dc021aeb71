/*
 * Handles clicks from the style dialog, with caseIndex choosing the action: 0 logs the picked
 * style, may load a placement ad, then shows an interstitial whose callback opens the case
 * chooser; 1 dismisses; any other value opens the purchase screen.
 */
package app.popup

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.admob.loadPlacementAd
import com.norribex.domain.model.TypeStyle
import com.norribex.phonecase.ui.activity.PurchaseActivity
import kotlin.Pair
import kotlin.Unit
import kotlinx.coroutines.launch

class StylePickListener(
    val owner: SelectStyleDialog,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit = when (caseIndex) {
        0 -> {
            val style = value as TypeStyle
            owner.viewModel.logEvent("list_screen_click", hashMapOf<String, Any>(Pair("style_name", style.styleEnum.name)))
            owner.activity?.let { activity ->
                if (!owner.viewModel.admobManager.configManager.isVip()) {
                    // Only non-VIP users count clicks; the count is copied before launch, so a
                    // clickCount of 2 becomes 3 and loadPlacementAd receives 3 even if another
                    // click lands first.
                    owner.clickCount++
                    val model = owner.viewModel
                    val count = owner.clickCount
                    model.viewModelScope.launch { model.loadPlacementAd(count) }
                }
                owner.viewModel.showAd(activity, "inter_home", StyleChooserLauncher(activity, style, owner))
            }
            Unit
        }
        1 -> {
            owner.dismiss()
            Unit
        }
        else -> {
            owner.activity?.let {
                it.startActivity(Intent(it, PurchaseActivity::class.java))
            }
            Unit
        }
    }
}
