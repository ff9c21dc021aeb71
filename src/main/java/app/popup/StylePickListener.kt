package app.popup

import P5.N_2
import android.content.Intent
import androidx.lifecycle.X_2
import com.norribex.domain.model.TypeStyle
import com.norribex.phonecase.ui.activity.PurchaseActivity
import kotlin.Pair
import kotlin.Unit
import app.coroutines.B_2
import viewmodel.UpdateClickCountJob

/**
 * caseIndex picks the action. 0 opens the picked style, 1 closes the dialog, and any other value
 * opens the purchase screen.
 */
class StylePickListener(
    val owner: ProcessPurchaseContinuation,
    val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit = when (caseIndex) {
        0 -> {
            // Case 0 requires a TypeStyle. Any other value throws ClassCastException.
            val style = value as TypeStyle
            owner.viewModel.logEvent("list_screen_click", N_2.e(Pair("style_name", style.styleEnum.name)))
            // With no host activity, only the event is logged. The count update and the
            // interstitial are skipped.
            owner.activity?.let { activity ->
                if (!owner.viewModel.storage.prefs.isPremium()) {
                    // Incremented before the job is created, so the job gets the new count: a
                    // count of 2 becomes 3, and 3 is passed.
                    owner.clickCount++
                    val model = owner.viewModel
                    val count = owner.clickCount
                    B_2.k(X_2.i(model), null, 0, UpdateClickCountJob(model, count, null), 3)
                }
                // The launcher goes to showInterstitial as its callback.
                owner.viewModel.showInterstitial(activity, "inter_home", StyleChooserLauncher(activity, style, owner))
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
