/*
 * Base for tasks that must not throw out of run(). run calls execute and catches any Throwable,
 * then logs the stack trace through BillingQueries at level 5 and through Logger2. The thread or
 * executor running the task therefore never sees the exception.
 */
package app.binding;

import android.util.Log;

import billing.BillingQueries;

public abstract class SafeRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            execute();
        } catch (Throwable th) {
            BillingQueries.log(5, "Internal exception caught and handled by SafeRunnable.\n" + Log.getStackTraceString(th));
            Log.getStackTraceString(th);
            Logger2.log("SafeRunnableException", "Internal exception caught and handled by SafeRunnable.", th);
        }
    }

    /**
     * Subclasses put their work here; anything it throws is caught and logged by run.
     */
    public abstract void execute();
}
