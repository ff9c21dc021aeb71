/*
 * Pairs a result with the callback to run, given the cause, on cancellation.
 */
package app.coroutines

data class CompletedWithCancellation(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
)
