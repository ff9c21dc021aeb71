/*
 * Queued task that adds a listener to a TaskQueue's set when kind is 0 and removes it for any
 * other kind. Registration changes therefore pass through the same queue as result deliveries.
 */
package app.binding;

public final class SetUpdateTask extends SafeRunnable {
    public final int kind;
    public final QueueListener listener;
    public final TaskQueue queue;

    public SetUpdateTask(TaskQueue taskQueue, QueueListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.queue = taskQueue;
    }

    @Override // app.binding.SafeRunnable
    public final void execute() {
        if (this.kind == 0) {
            this.queue.listeners.add(this.listener);
        } else {
            this.queue.listeners.remove(this.listener);
        }
    }
}
