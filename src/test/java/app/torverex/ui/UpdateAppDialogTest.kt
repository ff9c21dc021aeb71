/*
 * Tests UpdateAppDialogFragment, shown over a bare FragmentActivity with an UpdateModel under
 * "CURRENT_ITEM". A forced update hides the "not now" view, and its update button starts a market
 * VIEW intent. An optional update is dismissed by "not now". The last test runs the whole app
 * through AppHost, with remote config values read from a temporary JSON file named by the
 * remote.config system property, and expects Home to show the forced dialog.
 */
package app.torverex.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.norribex.admodule.data.UpdateModel
import com.norribex.phonecase.AppHost
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateAppDialogTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A plain set-up FragmentActivity supplies the fragment manager; activities started from it
     * are only recorded by its shadow, not launched.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The dialog as Home shows it, with the update under "CURRENT_ITEM". */
    private fun show(update: UpdateModel): UpdateAppDialogFragment {
        val dialog = UpdateAppDialogFragment()
        dialog.arguments = bundleOf("CURRENT_ITEM" to update)
        // show() commits the fragment transaction asynchronously.
        dialog.show(activity.supportFragmentManager, UpdateAppDialogFragment.TAG)
        // Idling the main looper runs that transaction, so requireView() works afterwards.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun aForcedUpdateHidesNotNowAndUpdateOpensTheStorePage() {
        // updateType = true makes the update forced.
        val view = show(UpdateModel(versionCode = 99, updateType = true)).requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.txtNotNow).visibility)
        view.findViewById<View>(R.id.btnUpdate).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store intent targets the market scheme with this app's own package id.
        assertEquals("market://details?id=${activity.packageName}", intent.dataString)
    }

    @Test
    fun anOptionalUpdateCanBePutOff() {
        val dialog = show(UpdateModel(versionCode = 99))
        val notNow = dialog.requireView().findViewById<View>(R.id.txtNotNow)
        assertEquals(View.VISIBLE, notNow.visibility)
        notNow.performClick()
        // The dismissal is also posted to the looper, so it must run before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aForcedUpdateInTheRemoteConfigValuesFileShowsOnHomeWithoutNotNow() {
        val values = folder.newFile("values.json")
        values.writeText("""{"and_update_app": {"version_code": 99, "update_type": true}}""")
        // The property has to be set before the app is launched, and it is cleared in finally so
        // later tests in the same JVM do not read it.
        System.setProperty("remote.config", values.path)
        try {
            val host = AppHost()
            host.launch()
            host.run(5000)
            // find returns null when no shown view has that id, and the !! then fails the test.
            host.find("imgClose")!!.performClick()
            host.run(1000)
            val home = host.current as MainActivity
            // The !! fails the test unless Home has added the dialog under its TAG.
            val dialog = home.supportFragmentManager.findFragmentByTag(UpdateAppDialogFragment.TAG)!!
            assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.txtNotNow).visibility)
        } finally {
            System.clearProperty("remote.config")
        }
    }
}
