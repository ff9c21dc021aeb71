/*
 * Writes messages to the Android log under the FirebaseCrashlytics tag through a shared
 * DEFAULT_INSTANCE. Each output method checks its level through isLoggable before writing. warn
 * also hands its exception to the log as the throwable, while debug and verbose pass none.
 */
package app.crashlytics;

import android.util.Log;

public final class CrashlyticsLogger {
    public static final CrashlyticsLogger DEFAULT_INSTANCE = new CrashlyticsLogger();

    public CrashlyticsLogger() {
        super();
    }

    public boolean isLoggable(final int n) {
        // INFO and above (so warn) always log, while debug and verbose need the tag enabled.
        return Log.INFO <= n || Log.isLoggable("FirebaseCrashlytics", n);
    }

    public void debug(final String s) {
        if (this.isLoggable(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", s, null);
        }
    }

    public void verbose(final String s) {
        if (this.isLoggable(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", s, null);
        }
    }

    public void warn(final String s, final Exception ex) {
        if (this.isLoggable(Log.WARN)) {
            Log.w("FirebaseCrashlytics", s, ex);
        }
    }
}
