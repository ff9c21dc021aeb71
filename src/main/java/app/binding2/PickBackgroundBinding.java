/*
 * Binds the fragment_pick_background layout and exposes its ConstraintLayout root as main, along
 * with a native ad view, back and done images and a background recycler. inflate builds the tree,
 * optionally attaches it to parent and calls bind. bind checks each required child ID in order and
 * throws NullPointerException naming the first missing one. The root is stored twice, as main and
 * as contentLayout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;
import com.norribex.yourbase.customview.OrientationTouchRecyclerView;

public final class PickBackgroundBinding implements ViewBinding {

@NonNull
public final ConstraintLayout main;

public final @NonNull CustomNativeView frameBanner;

public final @NonNull AppCompatImageView imgBack;

public final @NonNull AppCompatImageView imgDone;

/**
 * This is the same object as main, because bind passes the root view for both.
 */
public final @NonNull ConstraintLayout contentLayout;

/**
 * Filled from the view with ID rvBackground.
 */
public final @NonNull OrientationTouchRecyclerView rcvBackground;

public PickBackgroundBinding(@NonNull ConstraintLayout rootView,
        @NonNull CustomNativeView frameBanner, @NonNull AppCompatImageView imgBack,
        @NonNull AppCompatImageView imgDone, @NonNull ConstraintLayout constraintLayout2,
        @NonNull OrientationTouchRecyclerView rvBackground) {
    this.main = rootView;
    this.frameBanner = frameBanner;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.contentLayout = constraintLayout2;
    this.rcvBackground = rvBackground;
}

@Override
public @NonNull View getRoot() {
    // Returns main, the root view passed to the constructor.
    return main;
}

@NonNull
public static PickBackgroundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets a non-null parent supply layout parameters; attachment is left to
    // the step below.
    View root = inflater.inflate(R.layout.fragment_pick_background, parent, false);
    if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException here.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PickBackgroundBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each lookup records its ID first, so if imgDone is absent after frameBanner and imgBack
    // pass, the message names imgDone.
    missingId: {
        id = R.id.frameBanner;
        // The generic result is cast on assignment, so a view of another class under frameBanner
        // throws ClassCastException.
        CustomNativeView frameBanner = ViewBindings.findChildViewById(rootView, id);
        if (frameBanner == null) {
            break missingId;
        }

        id = R.id.imgBack;
        AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
        if (imgBack == null) {
            break missingId;
        }

        id = R.id.imgDone;
        AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
        if (imgDone == null) {
            break missingId;
        }

        // The root is reused rather than looked up; this cast fails with ClassCastException if it
        // is not a ConstraintLayout.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

        id = R.id.rvBackground;
        OrientationTouchRecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
        if (rvBackground == null) {
            break missingId;
        }

        // imgBack and imgDone share a type, so swapping them here would compile and bind the wrong
        // views.
        return new PickBackgroundBinding((ConstraintLayout) rootView, frameBanner, imgBack, imgDone,
                constraintLayout2, rvBackground);
    }
    // Reached only by a break, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
