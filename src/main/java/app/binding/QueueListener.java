/*
 * Declares the one callback that hands queued results to their listeners.
 */
package app.binding;

/**
 * Called once per enqueued result for each listener registered on a TaskQueue.
 */
public interface QueueListener {
    void onResult(Object result);
}
