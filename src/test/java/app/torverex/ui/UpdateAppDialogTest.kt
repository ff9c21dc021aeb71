package app.torverex.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.data.UpdateModel
import com.norribex.phonecase.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateAppDialogTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The dialog as Home shows it, with the update under "CURRENT_ITEM". */
    private fun show(update: UpdateModel): UpdateAppDialogFragment {
        val dialog = UpdateAppDialogFragment()
        dialog.arguments = bundleOf("CURRENT_ITEM" to update)
        dialog.show(activity.supportFragmentManager, UpdateAppDialogFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun aForcedUpdateHidesNotNowAndUpdateOpensTheStorePage() {
        val view = show(UpdateModel(versionCode = 99, updateType = true)).requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.txtNotNow).visibility)
        view.findViewById<View>(R.id.btnUpdate).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${activity.packageName}", intent.dataString)
    }

    @Test
    fun anOptionalUpdateCanBePutOff() {
        val dialog = show(UpdateModel(versionCode = 99))
        val notNow = dialog.requireView().findViewById<View>(R.id.txtNotNow)
        assertEquals(View.VISIBLE, notNow.visibility)
        notNow.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
