/*
 * Tracks a two-part SessionState and queues it to listeners when it changes. updateState maps true
 * to 2 and false to 3, and it acts only when that value differs from the current state. e.g. with
 * current 3 and flag true, the state becomes (3, 2) and is queued, and a second call with true
 * does nothing. state must already hold a SessionState. In mode 1, addListener also queues the
 * current state for each new listener.
 */
package app.binding;

import java.util.HashMap;

import util.EnumValues;

public final class StateTracker extends TaskQueue {
    public static final int DEFAULT_MODE = 0;
    public Object state;
    public final int mode;

    public StateTracker(int mode) {
        this.mode = mode;
    }

    public static void updateState(StateTracker stateTracker, boolean flag) {
        int currentState;
        if (flag != false) {
            currentState = 2;
        }
        else {
            currentState = 3;
        }
        final int previous = ((SessionState)stateTracker.state).currentState;
        if (currentState != previous) {
            stateTracker.state = new SessionState(previous, currentState);
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("previous_state", EnumValues.toName(((SessionState)stateTracker.state).previousState));
            hashMap.put("current_state", EnumValues.toName(((SessionState)stateTracker.state).currentState));
            // Queues a new SessionState built from the stored fields, so listeners get a separate
            // instance from the one kept in state.
            stateTracker.enqueueResult(new SessionState(((SessionState)stateTracker.state).previousState, ((SessionState)stateTracker.state).currentState));
        }
    }

    @Override
    public void addListener(final QueueListener listener) {
        switch (this.mode) {
            case 1: {
                super.addListener(listener);
                // Pairs the new listener with the current state in a TaskRunnable; it is queued
                // after registration.
                this.enqueue(new TaskRunnable(listener, (SessionState) this.state));
                break;
            }
            default: {
                super.addListener(listener);
            }
        }
    }
}
