/*
 * A runnable entry point rather than an assertion test. With native graphics, it launches the app
 * through AppHost and echoes Robolectric's log to stdout. It runs in 100 ms steps for
 * start.millis, tapping each name in start.taps once that view is shown. It then prints the chain
 * of activities and the music state, and writes a screenshot.
 */
package com.norribex.phonecase

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The README's start command: starts the app from its manifest, lets it run (-Dstart.millis,
 * default 5000) with its log on stdout, taps the views named by -Dstart.taps, prints the activities
 * it went through and whether the background music plays, and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Routes the app's Log output to the console.
        ShadowLog.stream = System.out
        val host = AppHost()
        println("started: " + RuntimeApp.name() + " -> " + host.launch().javaClass.simpleName)
        // -Dstart.taps=imgClose,txtNotNow taps each named view in turn, once it shows.
        val taps = System.getProperty("start.taps", "").split(',').filter { it.isNotBlank() }.toMutableList()
        var left = System.getProperty("start.millis", "5000").toLong()
        while (left > 0) {
            host.run(100)
            left -= 100
            // Names are tapped strictly in order: while the first pending view is not shown, the
            // step ends with continue, and a name that never shows blocks every name after it.
            val view = taps.firstOrNull()?.let { host.find(it) } ?: continue
            println("tap: " + taps.removeAt(0) + " on " + host.current.javaClass.simpleName)
            view.performClick()
        }
        println("activities: " + host.started.joinToString(" -> ") { it.javaClass.simpleName })
        // Reads the shared player in MyApp; a null player counts as not playing.
        println("background music: " + if (MyApp.mediaPlayer?.isPlaying == true) "playing" else "not playing")
        println("screenshot: " + host.screenshot(File("target/start.png")).absolutePath)
    }

    private object RuntimeApp {
        fun name(): String = org.robolectric.RuntimeEnvironment.getApplication().javaClass.simpleName
    }
}
