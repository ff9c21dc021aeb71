/*
 * Holds typed references to the views of the fragment_choose_case layout, so screen code reads
 * fields instead of repeating ID lookups. inflate builds the view tree, optionally adds it to
 * parent, and hands the root to bind. bind can also be called on its own for a tree inflated
 * elsewhere. bind looks up each required child by ID in a fixed order and passes them to the
 * constructor, which stores them in final fields set once. The root must be a ConstraintLayout,
 * and backgroundView ends up as the very same object as root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;
import com.norribex.yourbase.customview.text.TextStrokeView;
import com.google.android.material.tabs.TabLayout;

public final class ChooseCaseBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

public final @NonNull CustomNativeView frameBanner;

public final @NonNull AppCompatImageView imgBack;

public final @NonNull AppCompatImageView imgChange;

public final @NonNull AppCompatImageView imgDone;

/**
 * Filled from the view with ID imgPhoneCase, not from an ID matching the field name.
 */
public final @NonNull AppCompatImageView imgPreview;

/**
 * Not a separate child: bind passes the root view here, so this is the same object as root.
 */
public final @NonNull ConstraintLayout backgroundView;

public final @NonNull TabLayout tabLayout;

public final @NonNull TextStrokeView txtChooseCase;

/**
 * Filled from the view with ID viewCase.
 */
public final @NonNull ViewPager2 viewPager;

public ChooseCaseBinding(@NonNull ConstraintLayout rootView,
        @NonNull CustomNativeView frameBanner, @NonNull AppCompatImageView imgBack,
        @NonNull AppCompatImageView imgChange, @NonNull AppCompatImageView imgDone,
        @NonNull AppCompatImageView imgPhoneCase, @NonNull ConstraintLayout constraintLayout2,
        @NonNull TabLayout tabLayout, @NonNull TextStrokeView txtChooseCase,
        @NonNull ViewPager2 viewCase) {
    this.root = rootView;
    this.frameBanner = frameBanner;
    this.imgBack = imgBack;
    this.imgChange = imgChange;
    this.imgDone = imgDone;
    this.imgPreview = imgPhoneCase;
    this.backgroundView = constraintLayout2;
    this.tabLayout = tabLayout;
    this.txtChooseCase = txtChooseCase;
    this.viewPager = viewCase;
}

@Override
public @NonNull View getRoot() {
    return root;
}

@NonNull
public static ChooseCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters for the root while leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_choose_case, parent, false);
    if (attachToParent) {
        // parent is marked nullable, but with attachToParent true a null parent throws
        // NullPointerException here, before any binding happens.
        parent.addView(root);
    }
    // Attachment happens first, so if bind throws, the root has already been added to parent.
    return bind(root);
}

@NonNull
public static ChooseCaseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if imgChange is absent, the frameBanner and imgBack checks pass, id
    // holds R.id.imgChange, and the exception names that resource.
    missingId: {
        id = R.id.frameBanner;
        // The generic result is cast to the declared type on assignment, so a view of another
        // class under this ID fails with ClassCastException rather than null.
        CustomNativeView frameBanner = ViewBindings.findChildViewById(rootView, id);
        if (frameBanner == null) {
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

        id = R.id.imgPhoneCase;
        AppCompatImageView imgPhoneCase = ViewBindings.findChildViewById(rootView, id);
        if (imgPhoneCase == null) {
            break missingId;
        }

        // No lookup and no change to id here; the cast throws ClassCastException if the root is
        // not a ConstraintLayout.
        ConstraintLayout constraintLayout2 = (ConstraintLayout) rootView;

        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            break missingId;
        }

        id = R.id.txtChooseCase;
        TextStrokeView txtChooseCase = ViewBindings.findChildViewById(rootView, id);
        if (txtChooseCase == null) {
            break missingId;
        }

        id = R.id.viewCase;
        ViewPager2 viewCase = ViewBindings.findChildViewById(rootView, id);
        if (viewCase == null) {
            break missingId;
        }

        // Four parameters share the AppCompatImageView type, so reordering these arguments still
        // compiles but wires the wrong views to the fields.
        return new ChooseCaseBinding((ConstraintLayout) rootView, frameBanner, imgBack, imgChange,
                imgDone, imgPhoneCase, constraintLayout2, tabLayout, txtChooseCase, viewCase);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
