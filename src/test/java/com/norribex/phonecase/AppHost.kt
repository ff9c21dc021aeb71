/*
 * Boots the app under Robolectric the way a device would. It creates the manifest's content
 * providers, starts the launcher activity, then advances the main looper in steps and follows
 * intents aimed at the app's own activities. Every activity it starts is recorded in started, and
 * current is always the last one. find, dialogs and screenshot all work on current, so launch (or
 * start) must come first.
 */
package com.norribex.phonecase

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration

/**
 * Runs the app the way Android does under Robolectric: the launcher activity named by the
 * manifest, then each activity the current one starts, while the main looper and the app's
 * background work run.
 */
class AppHost {
    /**
     * Activities are only ever appended, so finished ones stay in the list.
     */
    val started = ArrayList<Activity>()

    /**
     * last() throws if no activity has been started yet.
     */
    val current: Activity get() = started.last()

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Providers are created before the launcher activity, so their start-up work has already
        // run when that activity is created.
        startProviders()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        return start(intent)
    }

    /**
     * Creates the manifest's content providers, as Android does when the app's process starts
     * (androidx.startup's InitializationProvider starts ProcessLifecycleOwner, which the music
     * follows); Robolectric creates none. The player plays any media the app opens.
     */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        // Every media source reports 60 s with no preparation delay, so any audio the app opens
        // can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // providers is null when the manifest declares none. Each provider is created with its own
        // ProviderInfo.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }

    fun start(intent: Intent): Activity {
        // Only intents with an explicit component can be started; any other intent fails here.
        val name = intent.component?.className ?: error("intent without an activity: $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        // setup() takes the activity through create, start, resume and becoming visible.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        started.add(activity)
        return activity
    }

    /** Lets the app run for [millis] of its time, following the activities it starts. */
    fun run(millis: Long = 3000): Activity {
        var left = millis
        while (left > 0) {
            // Each step moves the looper's clock 100 ms but sleeps only 40 ms of real time so
            // background threads can progress. For example, run(5000) takes 50 steps and about 2 s
            // of real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(40)
            left -= 100
            // An activity of the app is started; any other intent (a chooser, the store) is left
            // for the caller to see.
            val next = shadowOf(current).peekNextStartedActivity()
            // The intent is only peeked, so intents from other packages stay queued for the
            // caller. At most one new activity is followed per step.
            if (next?.component?.packageName == current.packageName) {
                // Pops the peeked intent so it is not followed a second time.
                shadowOf(current).nextStartedActivity
                start(next)
            }
        }
        return current
    }

    /** The windows of the current activity's open dialogs, in the order they opened. */
    fun dialogs(): List<View> = ((current as? FragmentActivity)?.supportFragmentManager?.fragments ?: emptyList())
        .mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** The shown view with the id [name] in the top dialog, else in the current activity. */
    fun find(name: String): View? {
        val id = current.resources.getIdentifier(name, "id", current.packageName)
        // Dialogs are searched newest first, then the activity. Only views that are shown count.
        return (dialogs().reversed() + current.window.decorView)
            .firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
    }

    /** Draws what the current activity shows into a PNG, its open dialogs dimmed over it. */
    fun screenshot(file: File): File {
        val view = current.window.decorView
        // Before layout the decor view has zero size, so the picture falls back to 1080 by 1920.
        val width = if (view.width > 0) view.width else 1080
        val height = if (view.height > 0) view.height else 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        for (dialog in dialogs()) {
            // The dimming is drawn once per dialog, so each further dialog darkens everything
            // below it, including earlier dialogs.
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            // Centres the dialog's window on the picture.
            canvas.translate((width - dialog.width) / 2f, (height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
