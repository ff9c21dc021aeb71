/*
 * Bridges the MobileAds initialisation callback to a suspended coroutine; the log line is the
 * builder's text plus ": initialized", and the status is not read.
 */
package app.adinit

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the waiting set-up once MobileAds reports it is initialised, logging what it said. */
class AdInitListener(
    private val builder: StringBuilder,
    private val continuation: CancellableContinuation<Unit>
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        builder.append(": initialized")
        Log.d("AdSdkInitTask", builder.toString())
        // The check skips a waiter that was cancelled or already resumed; a second resume would
        // throw IllegalStateException.
        if (continuation.isActive) continuation.resume(Unit)
    }
}
