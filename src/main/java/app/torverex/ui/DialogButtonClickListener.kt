package app.torverex.ui

import android.view.View
import app.store.openStorePage

/**
 * Kind 0 closes the dialog; any other kind passes the hosting activity on, if there is one.
 */
class DialogButtonClickListener(
    private val dialog: UpdateAppDialogFragment,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> {
                // The activity is null once the dialog is detached, and then the click does
                // nothing.
                val activity = dialog.activity
                if (activity != null) {
                    activity.openStorePage()
                }
            }
        }
    }
}
