/*
 * Wraps the onboarding activity layout, whose only exposed view is its root. bind does no child
 * lookups. It rejects a null rootView with a NullPointerException whose message is "rootView",
 * then casts the view to ConstraintLayout, so any other root type throws ClassCastException.
 * inflate creates the tree and delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norribex.phonecase.R;

/**
 * main is the root view itself, so both fields always reference the same ConstraintLayout.
 */
public final class OnBoardingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  public OnBoardingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent gives only layout params; the explicit addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_borading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingActivityBinding bind(@NonNull View rootView) {
    // This explicit check throws before the cast, so a null argument reports "rootView" instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout main = (ConstraintLayout) rootView;

    return new OnBoardingActivityBinding(main, main);
  }
}
