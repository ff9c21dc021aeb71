/*
 * Listener that acts on a result according to its kind. Kind 0 treats the result as a
 * ConfigSnapshot and queues a kind-1 TaskRunnable on the checker. Any other kind reruns the Play
 * services check.
 */
package app.binding;

public final class ResultCallback implements QueueListener {
    public final ServiceChecker checker;
    public final int kind;

    public ResultCallback(ServiceChecker serviceChecker, int kind) {
        this.kind = kind;
        this.checker = serviceChecker;
    }

    @Override
    public final void onResult(Object obj) {
        if (this.kind == 0) {
            ConfigSnapshot configSnapshot = (ConfigSnapshot) obj;
            // The snapshot is stored on the checker inside the queued task, not here on the
            // caller's thread.
            this.checker.submit(new TaskRunnable(1, this, configSnapshot));
        } else {
            ServiceChecker.checkPlayServices(this.checker);
        }
    }
}
