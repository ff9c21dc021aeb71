/*
 * Dispatches a task through the chain of TaskChain links that follow this one, marking itself as
 * the thread's current dispatcher while it does so. The runnable is offered to each later link in
 * turn, and dispatch stops at the first link that accepts it. If no link accepts, the runnable
 * runs on the calling thread.
 */
package app.binding;

public abstract class ChainedDispatcher extends TaskChain {
    // Dispatcher currently running on this thread
    public static final ThreadLocal current;
    
    public ChainedDispatcher(final ExecutorQueue executorQueue, final boolean b) {
        super(executorQueue, b);
    }
    
    @Override
    public final boolean dispatch(final Runnable runnable) {
        final ThreadLocal current;
        final ChainedDispatcher previous;
        synchronized (this) {
            current = ChainedDispatcher.current;
            previous = (ChainedDispatcher)current.get();
            current.set(this);
            Thread.currentThread();
        }
        try {
            // Starts at next rather than this, so this method is never re-entered on itself.
            for (TaskChain taskChain = this.next; taskChain != null; taskChain = taskChain.next) {
                if (taskChain.dispatch(runnable)) {
                    return true;
                }
            }
            // Fallback when no link accepts the task: it runs inline, so dispatch returns true on
            // both paths.
            runnable.run();
            return true;
        }
        finally {
            // Restores the previous value in finally, so nested dispatches unwind correctly even
            // when a link or the runnable throws.
            synchronized (this) {
                current.set(previous);
            }
        }
    }
    
    static {
        current = new ThreadLocal();
    }
}
