/*
 * Binds the fragment_quotes_bottom layout, giving typed access to its root ConstraintLayout and
 * the rcvCase list. inflate builds the view tree and hands it to bind. bind looks up rcvCase and
 * throws if it is absent; otherwise it calls the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norribex.phonecase.R;
import com.norribex.yourbase.customview.OrientationTouchRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class FragmentQuotesBottomBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OrientationTouchRecyclerView rcvCase;

  public FragmentQuotesBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrientationTouchRecyclerView rcvCase) {
    this.rootView = rootView;
    this.rcvCase = rcvCase;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotesBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though parent still supplies layout params.
    // The view is added below only when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_quotes_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotesBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvCase;
      OrientationTouchRecyclerView rcvCase = ViewBindings.findChildViewById(rootView, id);
      if (rcvCase == null) {
        break missingId;
      }

      return new FragmentQuotesBottomBinding((ConstraintLayout) rootView, rcvCase);
    }
    // id still holds the lookup that failed, so a missing rcvCase gives a message naming
    // id/rcvCase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
