/*
 * The Hilt application. On creation it wires app-wide singletons and starts background music that
 * follows a settings flow and the process lifecycle. It also hands the Firebase app-instance id to
 * a callback and forwards paid ad events to analytics.
 */
package com.norribex.phonecase

import ads.AdCenter
import android.app.Application
import android.media.MediaPlayer
import app.ads2.AdEventHub
import app.analytics.CallbackRouter
import app.media.AppHelper
import app.media.MusicHost
import app.phone.SettingsStore
import androidx.lifecycle.ProcessLifecycleOwner
import app.utils.FileUtils
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.norribex.admodule.manager.CemAppOpenManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The Application: builds the Hilt graph that the activities and fragments cast their components
 * to, and holds the one background-music player.
 */
@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {
    @Inject
    lateinit var adEventHub: AdEventHub

    @Inject
    lateinit var cemAppOpenManager: CemAppOpenManager

    @Inject
    lateinit var settingsStore: SettingsStore

    override fun onCreate() {
        // Hilt injects the lateinit fields inside super.onCreate, so reading them any earlier
        // throws UninitializedPropertyAccessException.
        super.onCreate()
        FileUtils.instance.value.init(this)
        // Gives code that cannot be injected a static handle. It stays null until this line runs.
        CemAppOpenManager.instance = cemAppOpenManager
        // The background music plays while the app is in the foreground and the setting allows it.
        MusicHost(this).follow(settingsStore.enableMusicFlow, ProcessLifecycleOwner.get())
        // Qonversion learns the Firebase app-instance id.
        @Suppress("UNCHECKED_CAST")
        (FirebaseAnalytics.getInstance(this).appInstanceId as Task<Any?>).addOnCompleteListener(CallbackRouter(0))
        // Paid ad events reach the analytics SDKs as ad_impression.
        AdCenter.instance.eventBus.register { event ->
            adEventHub.logEvent(
                "ad_impression",
                hashMapOf(
                    "ad_format" to event.format.toString(),
                    "ad_source" to event.adapterName,
                    "value" to event.value.toString(),
                    "currency" to event.currency
                )
            )
        }
    }

    companion object {
        /**
         * A static field, so a single player is shared across the process. It is null until a
         * player is assigned.
         */
        @JvmStatic
        var mediaPlayer: MediaPlayer? = null

        /** Creates the shared player on first use. */
        @JvmStatic
        val playerFactory = AppHelper()
    }
}
