/*
 * Immutable record that carries a continuation's result along with optional cancellation-related
 * values, each of which defaults to null.
 */
package app.coroutines

data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: DisposeOnCompletion? = null,
    @JvmField val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
)
