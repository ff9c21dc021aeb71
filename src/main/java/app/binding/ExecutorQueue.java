/*
 * A BaseQueue link that either runs a task on the caller's thread, when the task says it can run
 * inline, or hands it to its Executor.
 */
package app.binding;

import java.util.Timer;
import java.util.concurrent.Executor;

public final class ExecutorQueue extends BaseQueue {
    public Executor executor;
    
    public ExecutorQueue(final ExecutorQueue executorQueue, final boolean b) {
        super(executorQueue, b);
    }
    
    /**
     * Returns true once the task has run inline or been handed to the executor; any Throwable from
     * either path, including one thrown by an inline task, gives false. executor must be set
     * first. Because the method is synchronized, an inline task holds this queue's lock until it
     * returns.
     */
    @Override
    public final synchronized boolean offer(final ExecutableTask executableTask) {
        boolean b;
        try {
            final boolean canRunInline = executableTask.canRunInline();
            b = true;
            if (canRunInline) {
                executableTask.run();
                return b;
            } else {
                this.executor.execute(executableTask);
                return b;
            }
        }
        catch (Throwable t) {
            b = false;
        }
        return b;
    }
    
    static {
        new Timer("ExecutorQueue Global Timer", true);
    }
}
