/*
 * Records sessions and queues a SessionEvent for each one. On the first call, marked by the
 * Long.MIN_VALUE sentinel, it keeps the current time in memory and writes it to shared
 * preferences.
 */
package app.binding;

import android.content.SharedPreferences;

import ads.AdUnitUtils;
import enums.EnumOrdinals;

public final class SessionTracker extends TaskQueue {
    public long firstRunTime = Long.MIN_VALUE;
    
    public static void recordSession(final SessionTracker sessionTracker, final int level, final int eventValue, final boolean flag) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (sessionTracker.firstRunTime == Long.MIN_VALUE) {
            // Set before the write, so a failed preferences write is ignored and later calls still
            // skip this block.
            sessionTracker.firstRunTime = currentTimeMillis;
            try {
                // Mode 0 is Context.MODE_PRIVATE; apply() writes in the background without
                // reporting errors.
                final SharedPreferences.Editor edit = AdUnitUtils.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
                edit.putLong("com.flurry.sdk." + "initial_run_time", currentTimeMillis);
                edit.apply();
            }
            catch (Throwable t) {}
        }
        EnumOrdinals.compare(level, 2);
        // Queued after the first-run check, so the stored time is in place before any listener
        // gets the event.
        sessionTracker.enqueueResult(new SessionEvent(eventValue));
    }
}
