/*
 * Binds the main activity layout: a native banner view, a start button, gift and settings images,
 * a turn row, a free-turn text and the root itself. bind checks seven ids in a fixed order and
 * throws on the first one absent. preview must be present for bind to succeed, yet no field keeps
 * it. Two fields take names that differ from their ids: imgAction becomes btnStart and txtFreeTurn
 * becomes tvFreeTurn.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomNativeView frameBanner;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatImageView imgSettings;

  @NonNull
  public final LinearLayoutCompat layoutTurn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvFreeTurn;

  public MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomNativeView frameBanner, @NonNull AppCompatButton btnStart,
      @NonNull AppCompatImageView imgGift, @NonNull AppCompatImageView imgSettings,
      @NonNull LinearLayoutCompat layoutTurn, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tvFreeTurn) {
    this.rootView = rootView;
    this.frameBanner = frameBanner;
    this.btnStart = btnStart;
    this.imgGift = imgGift;
    this.imgSettings = imgSettings;
    this.layoutTurn = layoutTurn;
    this.main = main;
    this.tvFreeTurn = tvFreeTurn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the root is added through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, a layout lacking imgGift breaks here with id
    // at R.id.imgGift, so imgSettings and the later ids are never searched.
    missingId: {
      id = R.id.frameBanner;
      CustomNativeView frameBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameBanner == null) {
        break missingId;
      }

      // The view under imgAction must be an AppCompatButton; it is stored in the btnStart field.
      id = R.id.imgAction;
      AppCompatButton imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.imgGift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.imgSettings;
      AppCompatImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.layoutTurn;
      LinearLayoutCompat layoutTurn = ViewBindings.findChildViewById(rootView, id);
      if (layoutTurn == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException after layoutTurn is found but before preview and txtFreeTurn are
      // checked. main is the same object as rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.preview;
      AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.txtFreeTurn;
      AppCompatTextView txtFreeTurn = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeTurn == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the rootView and main fields end up
      // referring to one object.
      return new MainActivityBinding((ConstraintLayout) rootView, frameBanner, imgAction, imgGift,
          imgSettings, layoutTurn, main, txtFreeTurn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
