/*
 * Holds the native ad view of the choose-case native item layout beside its ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind requires nativeView and either returns the
 * holder or throws naming the missing id, so nativeView is never null on a constructed instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;

public final class ItemNativeChooseCaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNativeView nativeView;

  public ItemNativeChooseCaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNativeView nativeView) {
    this.rootView = rootView;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeChooseCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent supplies only layout params; attaching happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_native_choose_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeChooseCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nativeView;
      CustomNativeView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // nativeView has been found.
      return new ItemNativeChooseCaseBinding((ConstraintLayout) rootView, nativeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
