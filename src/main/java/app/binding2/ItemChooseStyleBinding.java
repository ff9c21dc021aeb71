/*
 * Binds item_choose_style, exposing only its style image, as the field icon. bind requires two
 * ids, imgStyle then txtComingSoon, and throws naming the first one missing. inflate builds the
 * tree unattached and hands it to bind.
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

import com.norribex.phonecase.R;
import com.norribex.yourbase.customview.text.TextStrokeView;

import androidx.viewbinding.ViewBindings;

public final class ItemChooseStyleBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id imgStyle; the field name differs from the layout id.
   */
  @NonNull
  public final AppCompatImageView icon;

  public ItemChooseStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgStyle;
      AppCompatImageView imgStyle = ViewBindings.findChildViewById(rootView, id);
      if (imgStyle == null) {
        break missingId;
      }

      // txtComingSoon must exist and be a TextStrokeView, but it is not kept. A layout without it
      // makes bind throw.
      id = R.id.txtComingSoon;
      TextStrokeView txtComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (txtComingSoon == null) {
        break missingId;
      }

      return new ItemChooseStyleBinding((ConstraintLayout) rootView, imgStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
