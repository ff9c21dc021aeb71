/*
 * Packs several no-argument actions into one function object, picking which to run by an integer
 * case index and casting the stored target to the type that case needs. Case 0 returns the
 * Firebase analytics instance, and the other cases perform side effects and return Unit.
 */
package app.tracking

import android.content.Intent
import app.popup.SelectStyleDialog
import app.support.ui.MiscUiHelper
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import com.norribex.phonecase.ui.activity.IapPreviewActivity
import com.norribex.phonecase.ui.activity.MainActivity
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import com.norribex.phonecase.ui.activity.OnBoardingActivity
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.channels.SendChannel

class TrackingAction(val target: Any?, val caseIndex: Int) : () -> Any? {
    /**
     * A target of the wrong type for its index throws ClassCastException, so each index must be
     * paired with its matching target.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> FirebaseAnalytics.getInstance((target as FirebaseTrackingEvent).context)
        1 -> {
            (target as SendChannel<*>).close(null)
            Unit
        }
        2 -> {
            val activity = target as ChooseCaseActivity
            val data = activity.detailCase
            val intent = Intent(activity, MakeZalsaVikActivity::class.java)
            intent.putExtra("CURRENT_ITEM", data)
            activity.startActivity(intent)
            Unit
        }
        3 -> {
            val supportFragmentManager = (target as MainActivity).supportFragmentManager
            SelectStyleDialog.show(supportFragmentManager)
            Unit
        }
        else -> {
            val activity = target as OnBoardingActivity
            // VIP users restart into main, and others see the purchase preview, with finish()
            // removing onboarding from the back stack.
            if (activity.viewModel.admobManager.configManager.isVip()) {
                MiscUiHelper.restartToMain(activity)
            } else {
                activity.startActivity(Intent(activity, IapPreviewActivity::class.java))
                activity.finish()
            }
            Unit
        }
    }
}
