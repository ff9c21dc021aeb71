package com.norribex.phonecase.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import com.norribex.phonecase.AppHost
import com.norribex.phonecase.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ResultJobTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun result(): Pair<AppHost, ResultCaseActivity> {
        val png = File(app.filesDir, "case.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val host = AppHost()
        val intent = Intent(app, ResultCaseActivity::class.java)
            .putExtra("CURRENT_PATH", png.absolutePath).putExtra("STYLE_NAME", "PHONE")
        val activity = host.start(intent) as ResultCaseActivity
        host.run(500)
        return host to activity
    }

    @Test
    fun saveWritesTheCaseToTheGalleryShareOffersItAndHomeGoesHome() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (host, screen) = result()
        screen.findViewById<View>(R.id.imgDownload).performClick()
        host.run(1500)
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertEquals(1, it.count)
        }
        assertTrue(screen.supportFragmentManager.fragments.any { it.javaClass.simpleName == "DownloadSuccessDialog" })

        screen.findViewById<View>(R.id.imgShare).performClick()
        // The share runs on a background dispatcher: wait for the chooser it starts.
        var chooser: Intent? = null
        for (i in 0 until 20) {
            host.run(200)
            chooser = shadowOf(app).nextStartedActivity ?: continue
            break
        }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("content", shared.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.scheme)

        screen.findViewById<View>(R.id.imgHome).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDeniedPermissionSavesNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (host, screen) = result()
        screen.findViewById<View>(R.id.imgDownload).performClick()
        host.run(1500)
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)?.use {
            assertEquals(0, it.count)
        }
    }
}
