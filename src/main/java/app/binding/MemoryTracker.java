/*
 * Records elapsed time and memory use relative to baselines held on the instance. recordMemory
 * computes milliseconds since startNanos, heap in use above baselineHeap, and device memory in use
 * above baselineSystem. It stores all three as decimal strings in timings under the three keys the
 * caller passes. timings must be non-null first.
 */
package app.binding;

import android.app.ActivityManager;
import android.content.Context;

import java.util.HashMap;

public final class MemoryTracker {
    public static MemoryTracker instance;
    public static final long startTime;
    public HashMap timings;
    public ActivityLifecycleTracker lifecycleTracker;
    public long startNanos;
    public long baselineHeap;
    public long baselineSystem;

    static {
        startTime = System.nanoTime();
    }

    public static void recordMemory(final MemoryTracker memoryTracker, final Context context, final String timeKey, final String key, final String key2) {
        // Nanoseconds are divided as a double and then truncated; e.g. 2,500,400,000 ns gives
        // 2500.4 and is stored as 2500.
        final long elapsedMs = (long)((System.nanoTime() - memoryTracker.startNanos) / 1000000.0);
        final Runtime runtime = Runtime.getRuntime();
        long heapUsed = runtime.totalMemory() - runtime.freeMemory() - memoryTracker.baselineHeap;
        // Clamped to 0 when usage has dropped below the baseline, so a stored value is never
        // negative.
        if (heapUsed < 0L) {
            heapUsed = 0L;
        }
        final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager)context.getSystemService("activity")).getMemoryInfo(memoryInfo);
        // System use is total device memory minus available memory, minus the baseline, and is
        // clamped the same way as heap.
        long systemUsed = memoryInfo.totalMem - memoryInfo.availMem - memoryTracker.baselineSystem;
        if (systemUsed < 0L) {
            systemUsed = 0L;
        }
        final HashMap timings = memoryTracker.timings;
        timings.put(timeKey, Long.toString(elapsedMs));
        timings.put(key, Long.toString(heapUsed));
        timings.put(key2, Long.toString(systemUsed));
    }
}
