package app.admob

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the remote config has loaded: the check launched in [viewModelScope] resumes
 * the continuation.
 */
internal suspend fun AdViewModel.waitForConfigLoaded(): Boolean = suspendCancellableCoroutine { cont ->
    viewModelScope.launch {
        // Only a true value resumes the caller, so the result is always true; false values are
        // skipped.
        remoteConfig.observeConfig()
            .firstOrNull { it }
            ?.let { cont.resume(it) }
    }
}
