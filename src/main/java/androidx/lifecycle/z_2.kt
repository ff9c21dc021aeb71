package androidx.lifecycle

class z_2 {
    lateinit var a: Lifecycle.State
    lateinit var b: LifecycleEventObserver

    /**
     * Lowers [a] to the lower of the current and the event's state while [b] handles the event,
     * then sets it to the event's state.
     */
    fun a(source: LifecycleOwner, event: Lifecycle.Event) {
        val nextState = event.targetState
        val currentState = a
        // A lower target state is already visible while [b] handles the event. A higher one is
        // applied only afterwards.
        a = if (nextState.compareTo(currentState) < 0) nextState else currentState
        b.onStateChanged(source, event)
        a = nextState
    }
}
