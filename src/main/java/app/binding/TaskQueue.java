/*
 * Base for listener queues that run on the PROVIDER executor. A queued result becomes a kind-7
 * task, which fans out to every registered listener. Adding a listener is queued as well.
 */
package app.binding;

import java.util.HashSet;

public abstract class TaskQueue extends ChainedDispatcher {
    public HashSet<QueueListener> listeners = null;

    public TaskQueue() {
        super(ExecutorRegistry.forType(ExecutorType.PROVIDER), false);
        this.listeners = new HashSet<QueueListener>();
    }

    public final void enqueueResult(Object result) {
        // Kind 7 reads the listener set when the task runs, not at call time.
        submit(new TaskRunnable(7, this, result));
    }

    public void addListener(QueueListener listener) {
        submit(new SetUpdateTask(this, listener, 0));
    }
}
