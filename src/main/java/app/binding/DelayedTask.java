/*
 * Task that records a session on its owner SessionTracker when run, with a fixed level of 2 and a
 * false flag. Mode 0 sends event value 1 and every other mode sends 2. The level passes through
 * EnumValues.validate before recordSession is called.
 */
package app.binding;

import util.EnumValues;

public final class DelayedTask extends SafeRunnable {
    public final SessionTracker owner;
    public final int level;
    public final boolean flag;
    public final int mode;

    public DelayedTask(SessionTracker tracker, int mode) {
        this.mode = mode;
        this.owner = tracker;
        this.level = 2;
        this.flag = false;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0: {
                int value = this.level;
                EnumValues.validate(value);
                SessionTracker.recordSession(this.owner, value, 1, this.flag);
                return;
            }
            default:
        }
        // Reached for every mode other than 0, because the default label only leaves the switch.
        int value = this.level;
        EnumValues.validate(value);
        SessionTracker.recordSession(this.owner, value, 2, this.flag);
    }
}
