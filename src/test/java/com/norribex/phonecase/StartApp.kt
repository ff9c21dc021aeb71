package com.norribex.phonecase

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the app from its manifest, lets it run (-Dstart.millis,
 * default 5000), prints the activities it went through and writes target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val host = AppHost()
        println("started: " + RuntimeApp.name() + " -> " + host.launch().javaClass.simpleName)
        host.run(System.getProperty("start.millis", "5000").toLong())
        println("activities: " + host.started.joinToString(" -> ") { it.javaClass.simpleName })
        println("screenshot: " + host.screenshot(File("target/start.png")).absolutePath)
    }

    private object RuntimeApp {
        fun name(): String = org.robolectric.RuntimeEnvironment.getApplication().javaClass.simpleName
    }
}
