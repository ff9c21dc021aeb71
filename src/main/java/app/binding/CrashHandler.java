/*
 * Handles uncaught thread exceptions by printing the stack trace, and can also queue results to
 * its listeners.
 */
package app.binding;

public final class CrashHandler extends TaskQueue implements Thread.UncaughtExceptionHandler {
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        throwable.printStackTrace();
        System.currentTimeMillis();
    }
}
