/*
 * Forwards a result from a queue onto its owner StateTracker's task queue as a TaskRunnable. Mode
 * 0 treats the result as a SessionEvent and tags the task 4; any other mode treats it as a
 * ConfigSnapshot and tags it 5. A result of the other type fails the cast.
 */
package app.binding;

public final class ResultListener implements QueueListener {
    public final StateTracker owner;

    public final int mode;
    public ResultListener(StateTracker tracker, int mode) {
        this.mode = mode;
        this.owner = tracker;
    }

    @Override
    public final void onResult(final Object o) {
        switch (this.mode) {
            case 0: {
                TaskQueue tracker = this.owner;
                SessionEvent sessionEvent = (SessionEvent) o;
                TaskRunnable task = new TaskRunnable(4, this, sessionEvent);
                tracker.enqueue(task);
                return;
            }
            default: {
                StateTracker tracker = this.owner;
                ConfigSnapshot configSnapshot = (ConfigSnapshot) o;
                TaskRunnable task = new TaskRunnable(5, this, configSnapshot);
                tracker.enqueue(task);
            }
        }
    }
}
