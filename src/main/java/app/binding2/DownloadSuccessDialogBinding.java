/*
 * Binds the download-success dialog layout, exposing the OK button and the native ad view to
 * callers. bind checks four children in a fixed order (btnOK, imgSuccess, nativeAdView,
 * txtSuccess) and throws on the first one absent. imgSuccess and txtSuccess must be present for
 * bind to succeed, although no field keeps them. inflate is the usual entry point and ends in
 * bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;

public final class DownloadSuccessDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOK;

  @NonNull
  public final CustomNativeView nativeAdView;

  public DownloadSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOK, @NonNull CustomNativeView nativeAdView) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the root joins parent through addView below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_download_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks fixes which id is reported. With both imgSuccess and txtSuccess
    // absent, id still equals R.id.imgSuccess at the break, so only that name appears in the
    // message.
    missingId: {
      id = R.id.btnOK;
      AppCompatButton btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imgSuccess;
      AppCompatImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      CustomNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.txtSuccess;
      AppCompatTextView txtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccess == null) {
        break missingId;
      }

      // Only two of the four children found reach the constructor; the image and text views are
      // dropped once they have passed the presence check.
      return new DownloadSuccessDialogBinding((ConstraintLayout) rootView, btnOK, nativeAdView);
    }
    // Reached only by a break; id names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
