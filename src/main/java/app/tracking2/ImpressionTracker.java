/*
 * Builds an impression JSON object for a view and reports that view's visibility through a
 * callback.
 */
package app.tracking2;

import android.view.View;

import org.json.JSONObject;

public interface ImpressionTracker {
    JSONObject buildImpressionJson(View v);

    void trackVisibility(View v, JSONObject jo, VisibilityCallback al, boolean b, boolean b2);
}
