/*
 * Binds fragment_result_case, exposing the banner view, the case image and the download, home,
 * reload and share icons. bind checks eleven child ids in a fixed order and stops at the first one
 * missing, reporting it by resource name. Only when all are found does it build the binding.
 * inflate inflates without attaching, optionally adds the view to parent, then defers to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_result_case. main is not a separate child: bind sets it to the
 * root, so main and rootView are the same object.
 */
public final class FragmentResultCaseBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNativeView frameBanner;

  @NonNull
  public final AppCompatImageView imgCase;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final AppCompatImageView imgReload;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final ConstraintLayout main;

  public FragmentResultCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNativeView frameBanner, @NonNull AppCompatImageView imgCase,
      @NonNull AppCompatImageView imgDownload, @NonNull AppCompatImageView imgHome,
      @NonNull AppCompatImageView imgReload, @NonNull AppCompatImageView imgShare,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.imgCase = imgCase;
    this.imgDownload = imgDownload;
    this.imgHome = imgHome;
    this.imgReload = imgReload;
    this.imgShare = imgShare;
    this.main = main;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result_case, parent, false);
    // parent is dereferenced here, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultCaseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view's id, so the first missing view in
    // this order is the one reported. If both imgHome and imgShare are absent, the message names
    // imgHome.
    missingId: {
      // bgView and the four guidelines are looked up only as presence checks. The binding keeps no
      // field for them, yet a layout without any one of them makes bind throw.
      id = R.id.bgView;
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.frameBanner;
      CustomNativeView frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      id = R.id.guideBottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.guideEnd;
      Guideline guideEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideEnd == null) {
        break missingId;
      }

      id = R.id.guideStart;
      Guideline guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.imgCase;
      AppCompatImageView imgCase = ViewBindings.findChildViewById(rootView, id);
      if (imgCase == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      AppCompatImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgHome;
      AppCompatImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.imgReload;
      AppCompatImageView imgReload = ViewBindings.findChildViewById(rootView, id);
      if (imgReload == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      // The cast requires a ConstraintLayout root. Another root type fails here with
      // ClassCastException rather than with the missing-view exception.
      return new FragmentResultCaseBinding((ConstraintLayout) rootView, frameBanner, imgCase,
          imgDownload, imgHome, imgReload, imgShare, main);
    }
    // getResourceName renders id in package:type/entry form, giving a message that ends in the
    // entry name, such as id/frameBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
