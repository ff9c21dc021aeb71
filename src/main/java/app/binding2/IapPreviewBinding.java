/*
 * Binds the fragment_iap_preview layout and exposes a button, a close image, a purchase recycler
 * and four text views beside the ConstraintLayout root. inflate builds the tree, optionally adds
 * it to parent, then calls bind. bind checks thirteen child IDs in a fixed order and stops at the
 * first absent one with a NullPointerException naming it. Only the views passed to the constructor
 * become fields. Every field is final and assigned once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.phonecase.R;
import com.norribex.yourbase.customview.OrientationTouchRecyclerView;

public final class IapPreviewBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

public final @NonNull AppCompatButton btnContinue;

public final @NonNull AppCompatImageView imgClose;

/**
 * Holds the recycler found under ID rcvPurchase, declared as the project's
 * OrientationTouchRecyclerView.
 */
public final @NonNull OrientationTouchRecyclerView rcvPurchase;

public final @NonNull AppCompatTextView txtFree;

public final @NonNull AppCompatTextView txtPolicy;

public final @NonNull AppCompatTextView txtRestore;

public final @NonNull AppCompatTextView txtTerm;

public IapPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue,
        @NonNull AppCompatImageView imgClose,
        @NonNull OrientationTouchRecyclerView rcvPurchase, @NonNull AppCompatTextView txtFree,
        @NonNull AppCompatTextView txtPolicy, @NonNull AppCompatTextView txtRestore,
        @NonNull AppCompatTextView txtTerm) {
    this.root = rootView;
    this.btnContinue = btnContinue;
    this.imgClose = imgClose;
    this.rcvPurchase = rcvPurchase;
    this.txtFree = txtFree;
    this.txtPolicy = txtPolicy;
    this.txtRestore = txtRestore;
    this.txtTerm = txtTerm;
}

@Override
public @NonNull View getRoot() {
    return root;
}

@NonNull
public static IapPreviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets a non-null parent supply layout parameters; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_iap_preview, parent, false);
    if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException here.
        parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup leaves the root already added to parent.
    return bind(root);
}

@NonNull
public static IapPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is reassigned before every lookup, so on a break it names the missing view. For example,
    // if txtFree is absent, the six earlier checks pass and the message names txtFree.
    missingId: {
        id = R.id.btnContinue;
        // The generic lookup result is cast on assignment, so a view of a different class under
        // this ID throws ClassCastException.
        AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
        if (btnContinue == null) {
            break missingId;
        }

        id = R.id.imgClose;
        AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
        if (imgClose == null) {
            break missingId;
        }

        id = R.id.imgFunction;
        AppCompatImageView imgFunction = ViewBindings.findChildViewById(rootView, id);
        if (imgFunction == null) {
            break missingId;
        }

        id = R.id.imgPhoneCase;
        AppCompatImageView imgPhoneCase = ViewBindings.findChildViewById(rootView, id);
        if (imgPhoneCase == null) {
            break missingId;
        }

        id = R.id.rcvPurchase;
        OrientationTouchRecyclerView rcvPurchase = ViewBindings.findChildViewById(rootView, id);
        if (rcvPurchase == null) {
            break missingId;
        }

        id = R.id.txtCustomize;
        AppCompatTextView txtCustomize = ViewBindings.findChildViewById(rootView, id);
        if (txtCustomize == null) {
            break missingId;
        }

        id = R.id.txtFree;
        AppCompatTextView txtFree = ViewBindings.findChildViewById(rootView, id);
        if (txtFree == null) {
            break missingId;
        }

        id = R.id.txtPointLeft;
        // Declared as an image view, so the view under txtPointLeft must be an AppCompatImageView
        // or the assignment throws.
        AppCompatImageView txtPointLeft = ViewBindings.findChildViewById(rootView, id);
        if (txtPointLeft == null) {
            break missingId;
        }

        id = R.id.txtPointRight;
        AppCompatImageView txtPointRight = ViewBindings.findChildViewById(rootView, id);
        if (txtPointRight == null) {
            break missingId;
        }

        id = R.id.txtPolicy;
        AppCompatTextView txtPolicy = ViewBindings.findChildViewById(rootView, id);
        if (txtPolicy == null) {
            break missingId;
        }

        id = R.id.txtRestore;
        AppCompatTextView txtRestore = ViewBindings.findChildViewById(rootView, id);
        if (txtRestore == null) {
            break missingId;
        }

        id = R.id.txtSub;
        AppCompatTextView txtSub = ViewBindings.findChildViewById(rootView, id);
        if (txtSub == null) {
            break missingId;
        }

        id = R.id.txtTerm;
        AppCompatTextView txtTerm = ViewBindings.findChildViewById(rootView, id);
        if (txtTerm == null) {
            break missingId;
        }

        // Four text-view parameters share a type, so their argument order must match the
        // constructor's or fields get the wrong views; the cast requires a ConstraintLayout root.
        return new IapPreviewBinding((ConstraintLayout) rootView, btnContinue, imgClose, rcvPurchase,
                txtFree, txtPolicy, txtRestore, txtTerm);
    }
    // getResourceName converts the numeric ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
