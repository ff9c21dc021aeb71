/*
 * Implements a plain (View) -> Unit so it can serve as a click lambda; the clicked view is
 * ignored.
 */
package app.actions

import android.view.View
import androidx.fragment.app.DialogFragment

/** A dialog's close control: the click dismisses [dialog]. [kind] tells which dialog's it is. */
class ViewClickAction(private val dialog: DialogFragment, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
