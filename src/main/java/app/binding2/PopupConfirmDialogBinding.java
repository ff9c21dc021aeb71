/*
 * Binds the confirm popup dialog: green and red buttons, a native ad view and a header image. bind
 * checks btnGreen, btnRed, nativeAdView and txtHeader in order and throws on the first one absent.
 * It passes the root, cast to ConstraintLayout, into the constructor. Fields and ids differ in
 * name: btnGreen is stored as greenButton, btnRed as redButton, and txtHeader as headerImage, an
 * AppCompatImageView.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;

public final class PopupConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton greenButton;

  @NonNull
  public final AppCompatButton redButton;

  @NonNull
  public final CustomNativeView nativeAdView;

  @NonNull
  public final AppCompatImageView headerImage;

  public PopupConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton greenButton, @NonNull AppCompatButton redButton,
      @NonNull CustomNativeView nativeAdView, @NonNull AppCompatImageView headerImage) {
    this.rootView = rootView;
    this.greenButton = greenButton;
    this.redButton = redButton;
    this.nativeAdView = nativeAdView;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the explicit addView attaches the root when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popup_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the first missing child. For example, with
    // btnRed absent, the message names btnRed and nativeAdView and txtHeader are never searched.
    missingId: {
      id = R.id.btnGreen;
      AppCompatButton greenButton = ViewBindings.findChildViewById(rootView, id);
      if (greenButton == null) {
        break missingId;
      }

      id = R.id.btnRed;
      AppCompatButton redButton = ViewBindings.findChildViewById(rootView, id);
      if (redButton == null) {
        break missingId;
      }

      // The root is cast between lookups. A non-ConstraintLayout root throws ClassCastException
      // after greenButton and redButton are found but before nativeAdView is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdView;
      CustomNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      // The view under txtHeader must be an AppCompatImageView to be stored as headerImage.
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // main, the already-cast root, becomes the rootView field, so no second cast is needed.
      return new PopupConfirmDialogBinding(main, greenButton, redButton, nativeAdView, headerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
