package app.coroutines

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Completion state is read from JobSupport; the await helper returns the completed value or
 * rethrows the stored cause.
 */
internal class JobImpl(active: Boolean) : JobSupport(active), ResultSink {

    suspend fun awaitInternal(): Any? {
        // fast-path -- check state (avoid extra object creation)
        while (true) { // lock-free loop on state
            val state = getState()
            if (state !is Incomplete) {
                // already complete
                if (state is CompletedExceptionally) {
                    throw state.cause
                }
                return unboxState(state)
            }
            // Then drop into SLOW PATH
            if (tryMakeWaiting(state) >= 0) break // break unless needs to retry
        }
        // slow-path -- suspend
        return suspendCoroutineUninterceptedOrReturn { cont ->
            val job = this@JobImpl
            // intercepted() sends the resumption through the context's dispatcher rather than the
            // thread that completes the job.
            val cancellable = CancellableContinuationImpl(cont.intercepted(), job)
            cancellable.initCancellability()
            // we are on the slow path
            val disposableHandle = job.invokeOnCompletion(onCancelling = false, invokeImmediately = true,
                ResumeOnCompletion(cancellable, 1))
            // Disposing the completion handler on cancellation stops a cancelled waiter's handler
            // from staying registered on the job.
            cancellable.invokeOnCancellation(DisposeOnCompletion(disposableHandle, 1))
            // The value returned here is either the result or the suspension marker telling the
            // caller to wait.
            cancellable.getResult()
        }
    }
}
