/*
 * Runnable that either starts a SystemForegroundService in the foreground or forwards an activity
 * resize to a CallbackRelay's callback. Its fields are shared by both uses. notification holds a
 * Notification or a Bundle, and the two ints carry the notification id and service type, or the
 * two resize arguments.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import tabs.CallbackRelay;

public final class ForegroundStarter implements Runnable {
    public final Object target;
    public final int notificationId;
    public final Parcelable notification;
    public final int foregroundType;
    // 0 starts the service in the foreground, 1 forwards a resize to the relay's callback
    public final int mode;

    /**
     * The two ints and the bundle are passed unchanged to onActivityResized, in that order.
     */
    public ForegroundStarter(CallbackRelay relay, int notificationId, int foregroundType, Bundle bundle) {
        super();
        this.mode = 1;
        this.target = relay;
        this.notificationId = notificationId;
        this.foregroundType = foregroundType;
        this.notification = bundle;
    }

    public ForegroundStarter(SystemForegroundService service, int notificationId, Notification notification, int foregroundType) {
        super();
        this.mode = 0;
        this.target = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundType = foregroundType;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // From API 29 (Q) the three-argument startForeground also passes the foreground
                // service type; older releases get only the id and notification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ((SystemForegroundService) this.target).startForeground(this.notificationId, (Notification)this.notification, this.foregroundType);
                    return;
                }
                ((SystemForegroundService) this.target).startForeground(this.notificationId, (Notification)this.notification);
                return;
            }
            default: {
                ((CallbackRelay)this.target).callback.onActivityResized(this.notificationId, this.foregroundType, (Bundle)this.notification);
            }
        }
    }
}
