/*
 * Binds fragment_settings, exposing the back and gift icons, a native ad view and the music,
 * policy, rate and terms text views. bind walks the ids in a fixed order and breaks out at the
 * first absent one, so the code after the labeled block can name it in a NullPointerException.
 * main is taken from the root rather than looked up. inflate only creates the tree, optionally
 * adds it to parent and delegates to bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.norribex.admodule.manager.CustomNativeView;
import com.norribex.phonecase.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_settings. main is the root itself, so main and rootView
 * refer to one object.
 */
public final class FragmentSettingsBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final CustomNativeView nativeAdView;

  @NonNull
  public final AppCompatTextView txtMusic;

  @NonNull
  public final AppCompatTextView txtPolicy;

  @NonNull
  public final AppCompatTextView txtRate;

  @NonNull
  public final AppCompatTextView txtTerm;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgGift,
      @NonNull ConstraintLayout main, @NonNull CustomNativeView nativeAdView,
      @NonNull AppCompatTextView txtMusic, @NonNull AppCompatTextView txtPolicy,
      @NonNull AppCompatTextView txtRate, @NonNull AppCompatTextView txtTerm) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgGift = imgGift;
    this.main = main;
    this.nativeAdView = nativeAdView;
    this.txtMusic = txtMusic;
    this.txtPolicy = txtPolicy;
    this.txtRate = txtRate;
    this.txtTerm = txtTerm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // attachToParent set to true dereferences parent, so a null parent is only valid with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // guideTop is required but not stored. bind throws if the layout lacks it, even though no
      // field exposes it.
      id = R.id.guideTop;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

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

      // This cast runs after the first three lookups. A root that is not a ConstraintLayout still
      // reports a missing guideTop, imgBack or imgGift first, but otherwise fails here with
      // ClassCastException before nativeAdView or the text views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nativeAdView;
      CustomNativeView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.txtMusic;
      AppCompatTextView txtMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtMusic == null) {
        break missingId;
      }

      id = R.id.txtPolicy;
      AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txtRate;
      AppCompatTextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtTerm;
      AppCompatTextView txtTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtTerm == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, imgBack, imgGift, main,
          nativeAdView, txtMusic, txtPolicy, txtRate, txtTerm);
    }
    // id is whichever lookup broke out. For example, it is R.id.txtRate when txtMusic and
    // txtPolicy exist and txtRate does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
