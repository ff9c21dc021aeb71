/*
 * Binds the fragment_color_solid layout: a ConstraintLayout root with a recycler and a text view,
 * both required. inflate creates the tree, attaches it to parent on request and defers to bind.
 * bind looks each child up by ID and throws NullPointerException naming the first one that is
 * absent.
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

public final class ColorSolidBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

/**
 * Filled from the view with ID rcvCase.
 */
public final @NonNull OrientationTouchRecyclerView caseRecycler;

/**
 * Filled from the view with ID tabLayout, which must be an AppCompatTextView or the assignment in
 * bind throws ClassCastException.
 */
public final @NonNull AppCompatTextView titleText;

public ColorSolidBinding(@NonNull ConstraintLayout rootView,
        @NonNull OrientationTouchRecyclerView caseRecycler, @NonNull AppCompatTextView titleText) {
    this.root = rootView;
    this.caseRecycler = caseRecycler;
    this.titleText = titleText;
}

@Override
public @NonNull View getRoot() {
    return root;
}

@NonNull
public static ColorSolidBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the addView below does that only when asked, so
    // a null parent must come with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_color_solid, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ColorSolidBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
        // Lookup order decides which ID is reported. If both views are absent, the message names
        // rcvCase.
        id = R.id.rcvCase;
        OrientationTouchRecyclerView caseRecycler = ViewBindings.findChildViewById(rootView, id);
        if (caseRecycler == null) {
            break missingId;
        }

        id = R.id.tabLayout;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new ColorSolidBinding((ConstraintLayout) rootView, caseRecycler, titleText);
    }
    // Reached only through a break, with id still holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
