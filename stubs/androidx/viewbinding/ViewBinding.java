/*
 * Stand-in for androidx.viewbinding:viewbinding (its AAR is served only from Google's repository,
 * which this machine does not reach): the one interface that generated and hand-kept bindings
 * implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
