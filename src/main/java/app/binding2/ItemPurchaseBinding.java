/*
 * Wraps the views of one inflated purchase card for direct field access. inflate always inflates
 * without attaching, adds the view to the parent itself only when asked, and hands the root to
 * bind. bind looks up the four required children by id and fails with a NullPointerException
 * naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.phonecase.R;

/**
 * Binds item_iap_purchase, the compact plan card: icon, title, one free-or-sale label and the price.
 */
public final class ItemPurchaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtFreeOrSale;

  @NonNull
  public final AppCompatTextView txtPrice;

  /**
   * Only bind constructs this, after every view has been found.
   */
  private ItemPurchaseBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtFreeOrSale,
      @NonNull AppCompatTextView txtPrice) {
    this.root = root;
    this.icon = icon;
    this.title = title;
    this.txtFreeOrSale = txtFreeOrSale;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still uses the parent for layout parameters but leaves attachment to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_iap_purchase, parent, false);
    if (attachToParent) {
      // parent is nullable, so passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. With imgDeal
    // present but txtTitle absent, the message ends in the resource name of txtTitle, in
    // package:id/entry form.
    missingId: {
      id = R.id.imgDeal;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.txtTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.txtSale;
      AppCompatTextView txtFreeOrSale = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeOrSale == null) {
        break missingId;
      }
      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }
      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ItemPurchaseBinding((ConstraintLayout) rootView, icon, title, txtFreeOrSale, txtPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
