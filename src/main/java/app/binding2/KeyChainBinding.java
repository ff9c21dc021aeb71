/*
 * Binds the fragment_key_chain layout, keeping the ConstraintLayout root and a single recycler in
 * final fields. inflate builds the tree, attaches it to parent on request and calls bind. bind
 * verifies the required child IDs in order and throws NullPointerException naming the first absent
 * one.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.phonecase.R;
import com.norribex.yourbase.customview.OrientationTouchRecyclerView;

public final class KeyChainBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

/**
 * Filled from the view with ID viewCase, declared as the project's OrientationTouchRecyclerView.
 */
public final @NonNull OrientationTouchRecyclerView viewCase;

public KeyChainBinding(@NonNull ConstraintLayout rootView,
        @NonNull OrientationTouchRecyclerView viewCase) {
    this.root = rootView;
    this.viewCase = viewCase;
}

@Override
public @NonNull View getRoot() {
    return root;
}

@NonNull
public static KeyChainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflates detached so a non-null parent only supplies layout parameters; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_key_chain, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static KeyChainBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // If both IDs are absent, the message names tabLayout, since it is checked first.
    missingId: {
        id = R.id.tabLayout;
        AppCompatTextView tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            break missingId;
        }

        id = R.id.viewCase;
        // The generic result is cast on assignment, so a different view class under viewCase
        // throws ClassCastException.
        OrientationTouchRecyclerView viewCase = ViewBindings.findChildViewById(rootView, id);
        if (viewCase == null) {
            break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new KeyChainBinding((ConstraintLayout) rootView, viewCase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
