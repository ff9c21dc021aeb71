/*
 * Binds fragment_watch_reward_free_turn, exposing the access and watch buttons and the close icon.
 * bind resolves six ids in a fixed order and throws for the first one missing; three of them are
 * verified but not kept. inflate inflates unattached, attaches to parent on request and delegates
 * to bind.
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

public final class FragmentWatchRewardFreeTurnBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout must declare these ids as LinearLayoutCompat. The generic lookup casts on
   * assignment, so a different view type throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnAccess;

  @NonNull
  public final LinearLayoutCompat btnWatch;

  @NonNull
  public final AppCompatImageView imgClose;

  public FragmentWatchRewardFreeTurnBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAccess, @NonNull LinearLayoutCompat btnWatch,
      @NonNull AppCompatImageView imgClose) {
    this.rootView = rootView;
    this.btnAccess = btnAccess;
    this.btnWatch = btnWatch;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchRewardFreeTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watch_reward_free_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchRewardFreeTurnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAccess;
      LinearLayoutCompat btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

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

      // imgWatch, txtHeader and viewControl are checked only for presence. A layout lacking any
      // one of them makes bind throw, though no field exposes it.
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

      return new FragmentWatchRewardFreeTurnBinding((ConstraintLayout) rootView, btnAccess, btnWatch,
          imgClose);
    }
    // If btnAccess exists and btnWatch does not, id stays at btnWatch and the message names it;
    // later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
