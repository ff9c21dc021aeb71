/*
 * Process-wide state shared by the lifecycle tracker when it is not in mode 0: the
 * started-activity count, whether the last stop was a configuration change, the last
 * ActivityRecord and records keyed by activity. getInstance creates it lazily with a zero count, a
 * false flag and an empty map.
 */
package app.binding;

import java.util.HashMap;

public final class TrackerState {
    public static TrackerState instance;
    public ActivityLifecycleTracker lifecycleTracker;
    public boolean changingConfig;
    public int activityCount;
    public ActivityRecord lastActivity;
    public HashMap activityStates;
    
    public TrackerState() {
    }

    public static TrackerState getInstance() {
        synchronized (TrackerState.class) {
            // Checked and created inside the class lock, so concurrent first calls get the same
            // instance.
            if (TrackerState.instance == null) {
                (TrackerState.instance = new TrackerState()).activityCount = 0;
                TrackerState.instance.changingConfig = false;
                TrackerState.instance.activityStates = new HashMap();
            }
            return TrackerState.instance;
        }
    }
}
