/*
 * Binds fragment_select_style, exposing the back and gift icons and the rcvStyle list under a
 * ConstraintLayout root. inflate creates the tree unattached, adds it to parent when requested,
 * and passes it to bind. bind resolves the three ids in order, then either constructs the binding
 * or throws naming the first one missing.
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
import com.norribex.yourbase.customview.OrientationTouchRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectStyleBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final OrientationTouchRecyclerView rcvStyle;

  public FragmentSelectStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgGift,
      @NonNull OrientationTouchRecyclerView rcvStyle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgGift = imgGift;
    this.rcvStyle = rcvStyle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives correct layout params without attaching. Attaching
    // is left to the addView below, so it happens at most once.
    View root = inflater.inflate(R.layout.fragment_select_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStyleBinding bind(@NonNull View rootView) {
    int id;
    // If imgBack is found but imgGift is not, the break leaves id at imgGift and the exception
    // names it. rcvStyle is then never looked up.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.rcvStyle;
      OrientationTouchRecyclerView rcvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rcvStyle == null) {
        break missingId;
      }

      return new FragmentSelectStyleBinding((ConstraintLayout) rootView, imgBack, imgGift,
          rcvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
