/*
 * Ties background music to a lifecycle: each time the owner starts, the music setting is collected
 * into a dispatcher that starts or stops playback, and leaving the started state emits false.
 */
package app.media

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.FlowCollectDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The context the background music plays in: FlowCollectDispatcher kind 1 starts MyApp's shared
 * player on true and stops and releases it on false.
 */
class MusicHost(context: Context) : ContextWrapper(context.applicationContext) {

    /**
     * Plays while [owner] is started and the saved ENABLE_MUSIC setting (on until the user turns
     * it off) says so; stops when the owner stops.
     */
    fun follow(enableMusic: Flow<Boolean?>, owner: LifecycleOwner) {
        owner.lifecycleScope.launch {
            // The block is cancelled when the owner falls below STARTED and runs again on the next
            // start, so collecting restarts with the latest setting.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    enableMusic.map { it ?: true }.collect(FlowCollectDispatcher(this@MusicHost, 1))
                } finally {
                    FlowCollectDispatcher(this@MusicHost, 1).emit(false)
                }
            }
        }
    }
}
