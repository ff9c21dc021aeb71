/*
 * Binds fragment_update_app, exposing the update button and the not-now text. bind checks four ids
 * in order (btnUpdate, imvLogo, txtContent, txtNotNow) and throws naming the first one missing.
 * Only the button and the not-now text are kept. inflate creates the tree without attaching and
 * passes it to bind.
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

import com.norribex.phonecase.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentUpdateAppBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatTextView txtNotNow;

  public FragmentUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull AppCompatTextView txtNotNow) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.txtNotNow = txtNotNow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_app, parent, false);
    // A true attachToParent with a null parent fails here, so callers without a parent must pass
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // imvLogo and txtContent are presence checks only. The binding holds no field for them, but
      // bind still throws when either is absent.
      id = R.id.imvLogo;
      AppCompatImageView imvLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.txtContent;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtNotNow;
      AppCompatTextView txtNotNow = ViewBindings.findChildViewById(rootView, id);
      if (txtNotNow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new FragmentUpdateAppBinding((ConstraintLayout) rootView, btnUpdate, txtNotNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
