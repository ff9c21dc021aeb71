package com.norribex.phonecase

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Runs the app the way Android does under Robolectric: the launcher activity named by the
 * manifest, then each activity the current one starts, while the main looper and the app's
 * background work run.
 */
class AppHost {
    val started = ArrayList<Activity>()

    val current: Activity get() = started.last()

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        val name = intent.component?.className ?: error("intent without an activity: $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        started.add(activity)
        return activity
    }

    /** Lets the app run for [millis] of its time, following the activities it starts. */
    fun run(millis: Long = 3000): Activity {
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(40)
            left -= 100
            // An activity of the app is started; any other intent (a chooser, the store) is left
            // for the caller to see.
            val next = shadowOf(current).peekNextStartedActivity()
            if (next?.component?.packageName == current.packageName) {
                shadowOf(current).nextStartedActivity
                start(next)
            }
        }
        return current
    }

    /** Draws what the current activity shows into a PNG. */
    fun screenshot(file: File): File {
        val view = current.window.decorView
        val width = if (view.width > 0) view.width else 1080
        val height = if (view.height > 0) view.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
