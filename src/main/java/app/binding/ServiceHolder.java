/*
 * Dispatcher with a static instance slot and an atomic initialized flag; the constructor passes
 * its queue and flag straight to ChainedDispatcher.
 */
package app.binding;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ServiceHolder extends ChainedDispatcher {
    public static ServiceHolder instance = null;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public ServiceHolder(ExecutorQueue queue, boolean z) {
        super(queue, z);
    }
}
