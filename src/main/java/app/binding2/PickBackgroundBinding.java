package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RootBinding;
import util.ViewFinder;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;
import com.norribex.yourbase.customview.OrientationTouchRecyclerView;

/**
 * Typed references to the views of fragment_pick_background. bind resolves each one once, so none
 * is null afterwards.
 */
public final class PickBackgroundBinding implements RootBinding {

@NonNull
public final ConstraintLayout root;

public final @NonNull CustomNativeView frameBanner;

public final @NonNull AppCompatImageView imgBack;

public final @NonNull AppCompatImageView imgDone;

/**
 * This is the same object as root, because bind passes the root view for both.
 */
public final @NonNull ConstraintLayout contentLayout;

public final @NonNull OrientationTouchRecyclerView rvBackground;

public PickBackgroundBinding(@NonNull ConstraintLayout rootView,
        @NonNull CustomNativeView frameBanner, @NonNull AppCompatImageView imgBack,
        @NonNull AppCompatImageView imgDone, @NonNull ConstraintLayout constraintLayout2,
        @NonNull OrientationTouchRecyclerView rvBackground) {
    this.root = rootView;
    this.frameBanner = frameBanner;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.contentLayout = constraintLayout2;
    this.rvBackground = rvBackground;
}

@Override
public @NonNull View getRoot() {
    return root;
}

@NonNull
public static PickBackgroundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pick_background, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static PickBackgroundBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each failed lookup breaks to the throw. id then holds the first missing ID in this order.
    missingId: {
        id = R.id.frameBanner;
        CustomNativeView frameBanner = (CustomNativeView) ViewFinder.find(id, rootView);
        if (frameBanner == null) {
            break missingId;
        }

        id = R.id.imgBack;
        AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.find(id, rootView);
        if (imgBack == null) {
            break missingId;
        }

        id = R.id.imgDone;
        AppCompatImageView imgDone = (AppCompatImageView) ViewFinder.find(id, rootView);
        if (imgDone == null) {
            break missingId;
        }

        // This is the root itself, so it needs no null check. A root that is not a
        // ConstraintLayout throws ClassCastException.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

        id = R.id.rvBackground;
        OrientationTouchRecyclerView rvBackground = (OrientationTouchRecyclerView) ViewFinder.find(id, rootView);
        if (rvBackground == null) {
            break missingId;
        }

        return new PickBackgroundBinding((ConstraintLayout) rootView, frameBanner, imgBack, imgDone,
                constraintLayout2, rvBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
