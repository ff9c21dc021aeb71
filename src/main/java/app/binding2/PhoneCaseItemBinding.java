/*
 * Binds a phone-case list item: a lock image, a phone image and two plain background views on a
 * ConstraintLayout root. The fields, lookup order and failure handling match
 * PaintColorItemBinding; only the inflated layout differs. bind checks imgLock, imgPhone,
 * viewBackground and viewBackgroundLock and throws naming the first one absent. The view under
 * imgPhone is exposed as phoneImage.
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

public final class PhoneCaseItemBinding implements ViewBinding {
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

  public PhoneCaseItemBinding(@NonNull ConstraintLayout rootView,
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
  public static PhoneCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps parent's layout params; adding is
    // done separately below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCaseItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched. For example, with viewBackgroundLock absent, the
    // first three lookups succeed and the message names viewBackgroundLock.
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
      // Typed as plain View, so these two lookups accept any view class under their ids without a
      // cast failure.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewBackgroundLock;
      View viewBackgroundLock = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundLock == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast is checked only after every child has been
      // found.
      return new PhoneCaseItemBinding((ConstraintLayout) rootView, imgLock, phoneImage,
          viewBackground, viewBackgroundLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
