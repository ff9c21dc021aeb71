package app.crashlytics;

import android.util.Log;

/**
 * Logger for the "FirebaseCrashlytics" tag. Messages at INFO or above always pass, and lower
 * levels depend on the tag's setting.
 */
public final class CrashlyticsLogger {
    public static final CrashlyticsLogger DEFAULT_INSTANCE = new CrashlyticsLogger();

    public CrashlyticsLogger() {
        super();
    }

    public boolean isLoggable(final int n) {
        // With 4 = INFO, warn (5) always logs, while debug (3) and verbose (2) need the tag
        // enabled.
        return 4 <= n || Log.isLoggable("FirebaseCrashlytics", n);
    }

    public void debug(final String s) {
        if (this.isLoggable(3)) {
            Log.d("FirebaseCrashlytics", s, (Throwable)null);
        }
    }

    public void verbose(final String s) {
        if (this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", s, (Throwable)null);
        }
    }

    public void warn(final String s, final Exception ex) {
        if (this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", s, (Throwable)ex);
        }
    }
}
