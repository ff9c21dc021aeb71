package app.binding;

/**
 * Adds the listener for kind 0 and removes it otherwise. A duplicate add leaves the set unchanged.
 */
public final class SetUpdateTask extends SafeRunnable {
    public final int kind;
    public final QueueListener listener;
    public final TaskQueue queue;

    public SetUpdateTask(TaskQueue taskQueue, QueueListener listener, int i) {
        this.kind = i;
        this.listener = listener;
        this.queue = taskQueue;
    }

    @Override // app.binding.SafeRunnable
    public final void execute() {
        int i = this.kind;
        if (i == 0) {
            this.queue.listeners.add(this.listener);
        } else {
            this.queue.listeners.remove(this.listener);
        }
    }
}
