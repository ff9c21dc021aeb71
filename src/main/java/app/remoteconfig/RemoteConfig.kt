/*
 * Wraps FirebaseRemoteConfig: RemoteConfigSource reads values and turns one fetch-and-activate
 * into a single-value flow, and RemoteConfig adds the loaded flag that screens observe.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's remote config. [loaded] turns true once ConfigLoadTask has applied a fetch result,
 * and screens wait for that through observeConfig().
 */
class RemoteConfig(val source: RemoteConfigSource) {
    val loaded = MutableStateFlow(false)

    /**
     * As a StateFlow it gives each new collector the current value first, so a screen that starts
     * observing late still sees true.
     */
    fun observeConfig(): Flow<Boolean> = loaded

    fun getLong(key: String): Long = source.remoteConfig.getLong(key)

    fun getValue(key: String): String = source.getString(key)
}

/** Firebase Remote Config behind the app's keys: values and one fetch per collection. */
class RemoteConfigSource(val remoteConfig: FirebaseRemoteConfig) {

    fun getString(key: String): String = remoteConfig.getString(key)

    /** Fetches and activates, then emits true when the fetch completed and false when it failed. */
    fun configFlow(): Flow<Boolean> = callbackFlow {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            trySend(task.isSuccessful)
            close()
        }
        // awaitClose keeps the callbackFlow open until the listener closes it or the collector
        // cancels.
        awaitClose()
    }
}
