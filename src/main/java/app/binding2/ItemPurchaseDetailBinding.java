/*
 * Wraps the views of one inflated plan row, including the inner container that sits under the
 * root. inflate adds the row to the parent only when asked and passes it to bind. bind finds the
 * six required children in a fixed order and throws a NullPointerException naming the first id it
 * cannot find.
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
 * Binds item_iap_preview, the plan row of the open-app paywall: a selectable container with icon,
 * title, sale and free-day labels and the price.
 */
public final class ItemPurchaseDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView txtFreeDay;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtSale;

  /**
   * Reached only from bind, once every lookup has succeeded.
   */
  private ItemPurchaseDetailBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView txtFreeDay,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtSale) {
    this.root = root;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.txtFreeDay = txtFreeDay;
    this.txtPrice = txtPrice;
    this.txtSale = txtSale;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the row is never attached twice, because the addView below is the only
    // attachment.
    View root = inflater.inflate(R.layout.item_iap_preview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order viewItem, imgDeal, txtTitle, txtFreeDay, txtPrice, txtSale, and id
    // holds the current one. So if both txtFreeDay and txtSale are absent, the error names only
    // txtFreeDay.
    missingId: {
      id = R.id.viewItem;
      // The container field is the viewItem child, a separate layout from the root.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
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
      id = R.id.txtFreeDay;
      AppCompatTextView txtFreeDay = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeDay == null) {
        break missingId;
      }
      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }
      id = R.id.txtSale;
      AppCompatTextView txtSale = ViewBindings.findChildViewById(rootView, id);
      if (txtSale == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout, so a layout with any other root type throws here.
      return new ItemPurchaseDetailBinding((ConstraintLayout) rootView, container, icon, title,
          txtFreeDay, txtPrice, txtSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
