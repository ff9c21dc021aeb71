/*
 * Holds the single recycler view of the case-phone fragment layout beside its ConstraintLayout
 * root. inflate creates the tree and delegates to bind. bind looks up rcvCase and either returns
 * the holder or throws with the missing resource name, so caseRecycler is non-null on every
 * constructed instance.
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

import com.norribex.phonecase.R;
import com.norribex.yourbase.customview.OrientationTouchRecyclerView;

public final class CasePhoneFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OrientationTouchRecyclerView caseRecycler;

  public CasePhoneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrientationTouchRecyclerView rcvCase) {
    this.rootView = rootView;
    this.caseRecycler = rcvCase;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CasePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, since attachToRoot is false. Attaching is left to
    // the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_case_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CasePhoneFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvCase;
      OrientationTouchRecyclerView rcvCase = ViewBindings.findChildViewById(rootView, id);
      if (rcvCase == null) {
        break missingId;
      }

      return new CasePhoneFragmentBinding((ConstraintLayout) rootView, rcvCase);
    }
    // Reached only through the break, when rcvCase is absent; getResourceName turns the numeric id
    // into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
