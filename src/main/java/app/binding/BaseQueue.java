/*
 * Abstract TaskChain subclass that only passes its queue and flag to the TaskChain constructor.
 */
package app.binding;

public abstract class BaseQueue extends TaskChain {
    public BaseQueue(final ExecutorQueue executorQueue, final boolean b) {
        super(executorQueue, b);
    }
}
