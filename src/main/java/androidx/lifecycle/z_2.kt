package androidx.lifecycle

class z_2 {
    lateinit var a: r_2
    lateinit var b: w_2

    /**
     * Lowers [a] to the lower of the current and the event's state while [b] handles the event,
     * then sets it to the event's state.
     */
    fun a(source: y_2?, event: q_2) {
        val nextState = event.a()
        val currentState = a
        // A lower target state is already visible while [b] handles the event. A higher one is
        // applied only afterwards.
        a = if (nextState.compareTo(currentState) < 0) nextState else currentState
        b.a(source, event)
        a = nextState
    }
}
