/*
 * Handles clicks for WatchRewardUnlockFragment: kind 0 dismisses the dialog, and any other kind
 * logs an event and asks the view model to show a reward ad.
 */
package app.popup

import android.view.View

internal class DialogClickHandler(val fragment: WatchRewardUnlockFragment, val kind: Int) : Function1<View, Unit> {
    override operator fun invoke(@Suppress("UNUSED_PARAMETER") p1: View) {
        when (kind) {
            0 -> fragment.dismiss()
            else -> {
                val activity = fragment.activity
                // A detached fragment has no activity, so the click is then ignored.
                if (activity != null) {
                    fragment.viewModel.logEvent("play_popup_click_watch_ads", null)
                    fragment.viewModel.showRewardAd(activity, RewardAdCallback(activity, fragment))
                }
            }
        }
    }

}
