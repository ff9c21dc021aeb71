/*
 * Binds fragment_watch_reward_unlock, exposing the watch button and close icon under a
 * ConstraintLayout root. bind resolves five ids in order, keeps two of them, and throws naming the
 * first one missing. inflate creates the tree unattached, attaches it to parent when asked and
 * calls bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norribex.phonecase.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWatchRewardUnlockBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnWatch;

  @NonNull
  public final AppCompatImageView imgClose;

  public FragmentWatchRewardUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnWatch, @NonNull AppCompatImageView imgClose) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchRewardUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watch_reward_unlock, parent, false);
    // A true attachToParent with a null parent fails here, so callers without a parent must pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchRewardUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnWatch;
      LinearLayoutCompat btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // imgWatch, txtHeader and viewControl are presence checks only. Without any one of them bind
      // throws, even though the binding has no field for it.
      id = R.id.imgWatch;
      AppCompatImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      AppCompatTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.viewControl;
      ConstraintLayout viewControl = ViewBindings.findChildViewById(rootView, id);
      if (viewControl == null) {
        break missingId;
      }

      return new FragmentWatchRewardUnlockBinding((ConstraintLayout) rootView, btnWatch, imgClose);
    }
    // getResourceName converts the failing id to package:type/entry form, so a missing viewControl
    // yields a message ending in id/viewControl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
