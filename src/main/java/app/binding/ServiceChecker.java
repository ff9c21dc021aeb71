/*
 * Holds the activity tracker, the latest settings and the callback used to check Google Play
 * services. When its guard passes, the check creates the shared state singleton if it does not
 * exist yet. It then asks GoogleApiAvailability, through reflection, whether services are
 * available, and queues an AnalyticsHelper result to this checker's listeners.
 */
package app.binding;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailability;

import app.ads.AdUnitUtils;
import app.analytics2.AnalyticsHelper;
import app.core.SharedState;

public final class ServiceChecker extends TaskQueue {
    public ActivityTracker activityName;
    public ConfigSnapshot settings;
    public ResultCallback callback;

    public static void checkPlayServices(ServiceChecker serviceChecker) {
        if (!TextUtils.isEmpty(null) && serviceChecker.settings != null) {
            // The shared singleton is created lazily and only here, on first use.
            if (SharedState.instance == null) {
                SharedState.instance = new SharedState();
            }
            if (TextUtils.isEmpty(null)) {
                TextUtils.isEmpty(null);
            }
            try {
                int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
                // Both calls go through reflection, and any Throwable is swallowed, so a missing
                // or failing services library still lets the result below be queued.
                Object availability = GoogleApiAvailability.class.getMethod("getInstance", null).invoke(null, null);
                Integer status = (Integer) GoogleApiAvailability.class
                        .getMethod("isGooglePlayServicesAvailable", Context.class).invoke(availability, AdUnitUtils.context);
            } catch (Throwable ignored) {
            }
            serviceChecker.enqueueResult(new AnalyticsHelper(0));
        }
    }
}
