/*
 * Binds a bottom bar item whose layout merges its views straight into a given parent, and exposes
 * its icon and title views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.norribex.yourbase.R;

/** Binding of item_bottom_navigation_view: the icon and the title of a bottom bar item. */
public final class BottomItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomItemBinding(@NonNull View rootView, @NonNull AppCompatImageView imgView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates the item into [parent] (a merge layout, so the parent is required and attached). */
  @NonNull
  public static BottomItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // A merge layout can only be inflated attached, so true is passed. The merged views become
    // children of parent, which then serves as the binding's root.
    inflater.inflate(R.layout.item_bottom_navigation_view, parent, true);
    // Both views are looked up by id across the whole parent after the merge, and findViewById
    // returns the first match it finds.
    return new BottomItemBinding(parent, parent.findViewById(R.id.img_View),
        parent.findViewById(R.id.tv_title));
  }
}
