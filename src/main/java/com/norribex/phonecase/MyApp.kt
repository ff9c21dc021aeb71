package com.norribex.phonecase

import android.app.Application
import android.media.MediaPlayer
import dagger.hilt.android.HiltAndroidApp

/**
 * The Application: builds the Hilt graph that the activities and fragments cast their components
 * to, and holds the one background-music player.
 */
@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {

    companion object {
        @JvmStatic
        var mediaPlayer: MediaPlayer? = null
    }
}
