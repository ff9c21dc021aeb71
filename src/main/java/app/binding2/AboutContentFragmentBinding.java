/*
 * Wraps the views of the about-content layout so that callers reach the back image, the content
 * text and the title text through typed final fields instead of repeated lookups. inflate builds
 * the view tree and hands it to bind, which resolves every required child and constructs the
 * holder. bind can also be called on a tree inflated elsewhere. Any absent child makes bind throw
 * before an object exists, so a constructed instance never holds a null field.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.phonecase.R;

public final class AboutContentFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvBack;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  public AboutContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvBack, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.contentText = txtContent;
    this.titleText = txtTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The add happens below only when requested, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_about_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the first missing id. For
    // example, with txtContent absent the message names txtContent's resource even if txtTitle is
    // also absent, because txtTitle is never searched.
    missingId: {
      id = R.id.imvBack;
      AppCompatImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException only after all three children have been found.
      return new AboutContentFragmentBinding((ConstraintLayout) rootView, imvBack, txtContent,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
