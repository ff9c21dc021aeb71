/*
 * Tests the result screen that shows a finished case image. result() writes an 8 by 8 PNG into
 * filesDir and starts ResultCaseActivity with its path and style name; the tests then tap save,
 * share, home and reload. Save and share finish on background work, so waitFor alternates host
 * runs with real sleeps until a condition holds. Gallery writes are checked with MediaStore
 * queries and sharing through the chooser's content Uri. The ad layout is checked with native
 * graphics and a screenshot.
 */
package com.norribex.phonecase.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import com.norribex.admodule.manager.CustomNativeView
import com.norribex.phonecase.AppHost
import com.norribex.phonecase.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResultJobTest {
    private val app = RuntimeEnvironment.getApplication()

    // FileProvider keeps the roots it read first for the whole JVM; each test has its own files
    // folder, so the cache is emptied before a test shares.
    @Before
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun result(): Pair<AppHost, ResultCaseActivity> {
        val png = File(app.filesDir, "case.png")
        // A small real PNG is enough for the screen to load and save; PNG is lossless, so the
        // quality argument of 100 has no effect.
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = AppHost()
        val intent = Intent(app, ResultCaseActivity::class.java)
            .putExtra("CURRENT_PATH", png.absolutePath).putExtra("STYLE_NAME", "PHONE")
        val activity = host.start(intent) as ResultCaseActivity
        host.run(500)
        return host to activity
    }

    /**
     * Up to 50 rounds of host.run(100) plus a real 100 ms sleep, about 5 s of wall time, let
     * background threads finish. The final assert makes one last check and fails with "timed out".
     */
    private fun waitFor(host: AppHost, done: () -> Boolean) {
        for (i in 0 until 50) {
            host.run(100)
            if (done()) return
            Thread.sleep(100)
        }
        assertTrue("timed out", done())
    }

    @Test
    fun saveWritesTheCaseToTheGalleryShareOffersItAndHomeGoesHome() {
        // The permission is granted first; the denied test shows that without it nothing is
        // written.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (host, screen) = result()
        screen.findViewById<View>(R.id.imgDownload).performClick()
        // The save runs on a background dispatcher: wait for the success dialog it shows.
        waitFor(host) { screen.supportFragmentManager.fragments.any { it.javaClass.simpleName == "DownloadSuccessDialog" } }
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            // The external images collection must hold exactly one image, the one just saved.
            assertEquals(1, it.count)
        }

        screen.findViewById<View>(R.id.imgShare).performClick()
        var chooser: Intent? = null
        // The lambda stores the intent it takes off the application's queue in chooser, and the
        // first non-null intent ends the wait.
        waitFor(host) { chooser = shadowOf(app).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The shared stream must be a content Uri, which is why the FileProvider roots are reset
        // before each test.
        assertEquals("content", shared.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.scheme)

        screen.findViewById<View>(R.id.imgHome).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // Reload closes the result and goes back to the screen before the editor, to start a new case.
        val (_, again) = result()
        // A second result screen runs on its own host. Reload must finish it without starting any
        // activity.
        again.findViewById<View>(R.id.imgReload).performClick()
        assertTrue(again.isFinishing)
        assertEquals(null, shadowOf(again).nextStartedActivity)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNativeAdShowsUnderTheCaseAndTheButtonsWhole() {
        val (host, screen) = result()
        val ad = screen.findViewById<CustomNativeView>(R.id.frameBanner)
        assertEquals(View.VISIBLE, ad.visibility)
        assertEquals("Test ad", ad.primaryView!!.text.toString())
        // Writes a screenshot under target/screens for inspection; the asserts below do not depend
        // on it.
        host.screenshot(File("target/screens/result.png"))
        for (id in listOf(R.id.imgReload, R.id.imgDownload, R.id.imgShare, R.id.imgHome)) {
            val button = screen.findViewById<View>(id)
            // Each button must end at or above the ad's top, so the ad covers none of them. The
            // failure message gives the button's bounds.
            assertTrue("${button.contentDescription} ${button.top}-${button.bottom} under the ad at ${ad.top}", button.bottom <= ad.top)
        }
    }

    @Test
    fun aDeniedPermissionSavesNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (host, screen) = result()
        screen.findViewById<View>(R.id.imgDownload).performClick()
        // A denied save shows no dialog to wait for, so the test uses a fixed run of 1500.
        host.run(1500)
        // A null cursor also counts as nothing saved; otherwise the cursor must be empty.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)?.use {
            assertEquals(0, it.count)
        }
    }
}
