/*
 * Pairs a LifecycleEventObserver with its current state; both lateinit fields must be set before
 * dispatchEvent, or it throws.
 */
package androidx.lifecycle

class ObserverWithState {
    lateinit var state: Lifecycle.State
    lateinit var lifecycleObserver: LifecycleEventObserver

    /**
     * Lowers [state] to the lower of the current and the event's state while [lifecycleObserver]
     * handles the event, then sets it to the event's state.
     */
    fun dispatchEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        val nextState = event.targetState
        val currentState = state
        // A lower target state is already visible while [lifecycleObserver] handles the event. A
        // higher one is applied only afterwards.
        state = if (nextState.compareTo(currentState) < 0) nextState else currentState
        lifecycleObserver.onStateChanged(source, event)
        // For example, from RESUMED, ON_PAUSE targets the lower STARTED, so the observer already
        // sees STARTED; from CREATED, ON_START targets STARTED, which is set only after the
        // observer returns.
        state = nextState
    }
}
