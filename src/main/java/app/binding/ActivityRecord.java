/*
 * Holds the simple class name of a started activity; the constructor also receives the previous
 * activity's name.
 */
package app.binding;

import java.util.HashMap;

public final class ActivityRecord {
    public final String activityName;
    
    public ActivityRecord(final String activityName, final String previousName) {
        this.activityName = activityName;
        System.nanoTime();
        new HashMap();
    }
}
