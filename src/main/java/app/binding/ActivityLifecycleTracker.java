/*
 * Reacts to activity lifecycle callbacks in one of two ways, chosen by mode. With mode 0 the
 * target is a MemoryTracker: each started activity gets a LayoutObserver on its decor view, and
 * each resume records elapsed time and memory under the resume keys. With any other mode the
 * target is the shared TrackerState. A start records an ActivityRecord, stores it under the
 * activity's toString() and raises activityCount. A stop removes that entry and lowers the count.
 * The count reaching 1, or falling back to 0, outside a configuration change takes its own branch.
 */
package app.binding;

import android.app.Activity;

import java.util.HashMap;

public final class ActivityLifecycleTracker {
    public final int mode;
    /**
     * Cast to MemoryTracker in mode 0 and to TrackerState otherwise, so the object passed in must
     * match the mode.
     */
    public final Object target;

    public ActivityLifecycleTracker(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void clearState() {}

    private final void onDestroy(Activity activity) {
    }

    public final void pulse() {
        switch (this.mode) {
            default: {
                System.nanoTime();
                return;
            }
            case 0: {
                return;
            }
        }
    }

    public final void onActivityStarted(final Activity activity) {
        switch (this.mode) {
            case 0: {
                activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutObserver(this, activity, 0));
                return;
            }
            default: {
                activity.toString();
                TrackerState trackerState = (TrackerState) this.target;
                // The new record carries the last started activity's name, or null on the first
                // start; e.g. starting B after A gives the record (B, A).
                final ActivityRecord lastActivity = trackerState.lastActivity;
                String previousName;
                if (lastActivity == null) {
                    previousName = null;
                }
                else {
                    previousName = lastActivity.activityName;
                }
                trackerState.lastActivity = new ActivityRecord(activity.getClass().getSimpleName(), previousName);
                // Stored under the same toString() key that onActivityStopped later removes.
                final HashMap activityStates = trackerState.activityStates;
                final String key = activity.toString();
                final ActivityRecord record = trackerState.lastActivity;
                activityStates.put(key, record);
                // changingConfig was set by the preceding stop. A rotation (stop to 0 with
                // changingConfig true, then start to 1) skips this branch; only a first start that
                // does not follow a configuration change enters it.
                if (++trackerState.activityCount == 1 && !trackerState.changingConfig) {
                    activity.toString();
                    System.nanoTime();
                }
                activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutObserver(this, activity, 1));
            }
        }
    }

    public final void onActivityResumed(final Activity activity) {
        switch (this.mode) {
            case 0: {
                final MemoryTracker memoryTracker = (MemoryTracker)this.target;
                MemoryTracker.recordMemory(memoryTracker, activity, "fl.resume.time", "fl.resume.runtime.memory", "fl.resume.system.memory");
                break;
            }
            default: {
                break;
            }
        }
    }

    public final void onActivityStopped(final Activity activity) {
        switch (this.mode) {
            case 0: {
                return;
            }
            default: {
                final TrackerState trackerState = (TrackerState)this.target;
                trackerState.activityStates.remove(activity.toString());
                boolean changingConfig;
                // Saved on the shared state so the next onActivityStarted can tell whether this
                // stop was part of a configuration change.
                if (trackerState.changingConfig = activity.isChangingConfigurations()) {
                    changingConfig = true;
                }
                else {
                    changingConfig = false;
                }
                // Pre-decrement: the branch runs when the last started activity stops and it is
                // not being recreated for a configuration change.
                if (--trackerState.activityCount == 0 && !changingConfig) {
                    activity.toString();
                    System.nanoTime();
                }
            }
        }
    }
}
