/*
 * Binds the fragment_make_color_case layout and keeps a LayoutGlueCase drawing view, a native ad
 * view, a fragment container, four image buttons, a ProgressBarView and a congratulation image
 * beside the ConstraintLayout root. inflate builds the tree, optionally attaches it to parent and
 * calls bind. bind checks child IDs in a fixed order and throws NullPointerException naming the
 * first absent one. background is not a separate child: it is the root itself.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;
import com.norribex.phonecase.utlis.LayoutGlueCase;
import com.norribex.phonecase.utlis.ProgressBarView;

public final class MakeZalsaVikBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

/**
 * Holds the view under ID drawingView, typed as the project's LayoutGlueCase.
 */
public final @NonNull LayoutGlueCase drawingView;

public final @NonNull CustomNativeView frameBanner;

public final @NonNull FragmentContainerView frameLayout;

public final @NonNull AppCompatImageView imgBack;

public final @NonNull AppCompatImageView imgDone;

public final @NonNull AppCompatImageView imgReload;

public final @NonNull AppCompatImageView imgState;

/**
 * Receives the root view from bind, so this is the same object as root.
 */
public final @NonNull ConstraintLayout background;

public final @NonNull ProgressBarView timeCounter;

/**
 * An image view despite its prefix; the view under txtCongratulation must be an
 * AppCompatImageView.
 */
public final @NonNull AppCompatImageView txtCongratulation;

public MakeZalsaVikBinding(@NonNull ConstraintLayout rootView,
        @NonNull LayoutGlueCase drawingView, @NonNull CustomNativeView frameBanner,
        @NonNull FragmentContainerView frameLayout, @NonNull AppCompatImageView imgBack,
        @NonNull AppCompatImageView imgDone, @NonNull AppCompatImageView imgReload,
        @NonNull AppCompatImageView imgState, @NonNull ConstraintLayout constraintLayout2,
        @NonNull ProgressBarView timeCounter, @NonNull AppCompatImageView txtCongratulation) {
    this.root = rootView;
    this.drawingView = drawingView;
    this.frameBanner = frameBanner;
    this.frameLayout = frameLayout;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.imgReload = imgReload;
    this.imgState = imgState;
    this.background = constraintLayout2;
    this.timeCounter = timeCounter;
    this.txtCongratulation = txtCongratulation;
}

@Override
public @NonNull View getRoot() {
    return root;
}

@NonNull
public static MakeZalsaVikBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates fragment_make_color_case detached; a non-null parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.fragment_make_color_case, parent, false);
    if (attachToParent) {
        // With attachToParent true, a null parent throws NullPointerException here, before
        // binding.
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static MakeZalsaVikBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // frameLayout is absent, drawingView and frameBanner pass and the message names frameLayout.
    missingId: {
        id = R.id.drawingView;
        // The generic lookup result is cast on assignment, so a view of another class under this
        // ID throws ClassCastException.
        LayoutGlueCase drawingView = ViewBindings.findChildViewById(rootView, id);
        if (drawingView == null) {
            break missingId;
        }

        id = R.id.frameBanner;
        CustomNativeView frameBanner = ViewBindings.findChildViewById(rootView, id);
        if (frameBanner == null) {
            break missingId;
        }

        id = R.id.frameLayout;
        FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
        if (frameLayout == null) {
            break missingId;
        }

        id = R.id.imgBack;
        AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
        if (imgBack == null) {
            break missingId;
        }

        id = R.id.imgChange;
        AppCompatImageView imgChange = ViewBindings.findChildViewById(rootView, id);
        if (imgChange == null) {
            break missingId;
        }

        id = R.id.imgDone;
        AppCompatImageView imgDone = ViewBindings.findChildViewById(rootView, id);
        if (imgDone == null) {
            break missingId;
        }

        id = R.id.imgReload;
        AppCompatImageView imgReload = ViewBindings.findChildViewById(rootView, id);
        if (imgReload == null) {
            break missingId;
        }

        id = R.id.imgState;
        AppCompatImageView imgState = ViewBindings.findChildViewById(rootView, id);
        if (imgState == null) {
            break missingId;
        }

        // No lookup here, so id is not reassigned; the cast throws ClassCastException if the root
        // is not a ConstraintLayout.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

        id = R.id.timeCounter;
        ProgressBarView timeCounter = ViewBindings.findChildViewById(rootView, id);
        if (timeCounter == null) {
            break missingId;
        }

        id = R.id.txtCongratulation;
        AppCompatImageView txtCongratulation = ViewBindings.findChildViewById(rootView, id);
        if (txtCongratulation == null) {
            break missingId;
        }

        // Five parameters share the AppCompatImageView type, so reordering these arguments
        // compiles but assigns views to the wrong fields.
        return new MakeZalsaVikBinding((ConstraintLayout) rootView, drawingView, frameBanner,
                frameLayout, imgBack, imgDone, imgReload, imgState, constraintLayout2, timeCounter,
                txtCongratulation);
    }
    // getResourceName turns the stored ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
