/*
 * Binds a paint-color list item: a lock image, a phone image and two plain background views on a
 * ConstraintLayout root. bind requires all four children, checked in the order imgLock, imgPhone,
 * viewBackground, viewBackgroundLock, and throws naming the first one absent. The view under
 * imgPhone is exposed as phoneImage. The background fields are typed as View, so any view class
 * under those ids is accepted.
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

import com.norribex.phonecase.R;

public final class PaintColorItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatImageView phoneImage;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBackgroundLock;

  public PaintColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgLock, @NonNull AppCompatImageView phoneImage,
      @NonNull View viewBackground, @NonNull View viewBackgroundLock) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.phoneImage = phoneImage;
    this.viewBackground = viewBackground;
    this.viewBackgroundLock = viewBackgroundLock;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root joins parent through addView when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_paint_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaintColorItemBinding bind(@NonNull View rootView) {
    int id;
    // Each check overwrites id before searching. For example, if imgLock and imgPhone are found
    // but viewBackground is not, the message names viewBackground and viewBackgroundLock is never
    // searched.
    missingId: {
      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      AppCompatImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewBackgroundLock;
      View viewBackgroundLock = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundLock == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root other than a
      // ConstraintLayout throws ClassCastException here.
      return new PaintColorItemBinding((ConstraintLayout) rootView, imgLock, phoneImage,
          viewBackground, viewBackgroundLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
