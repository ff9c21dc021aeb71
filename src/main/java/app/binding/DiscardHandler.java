/*
 * Rejection handler for the registry's thread pools: it returns without running or rethrowing, so
 * a refused task is dropped and execute() does not throw RejectedExecutionException.
 */
package app.binding;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class DiscardHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor threadPoolExecutor) {
        runnable.toString();
    }
}
