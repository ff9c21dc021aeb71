/*
 * Binds the fragment_make_item_case layout, keeping the ConstraintLayout root, a TabLayout and a
 * ViewPager2 in final fields. inflate builds the tree, optionally attaches it to parent and calls
 * bind. bind looks up both children by ID and throws NullPointerException naming the first one
 * missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norribex.phonecase.R;
import com.google.android.material.tabs.TabLayout;

public final class MakeItemCaseBinding implements ViewBinding {

@NonNull
public final ConstraintLayout root;

public final @NonNull TabLayout tabLayout;

/**
 * Filled from the view with ID viewItem.
 */
public final @NonNull ViewPager2 viewItem;

public MakeItemCaseBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
        @NonNull ViewPager2 viewItem) {
    this.root = rootView;
    this.tabLayout = tabLayout;
    this.viewItem = viewItem;
}

@Override
public @NonNull View getRoot() {
    return root;
}

@NonNull
public static MakeItemCaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation lets a non-null parent supply layout parameters; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_make_item_case, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static MakeItemCaseBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id tracks the lookup in progress. If tabLayout is present but viewItem is not, id holds
    // R.id.viewItem when the block is left.
    missingId: {
        id = R.id.tabLayout;
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
        if (tabLayout == null) {
            break missingId;
        }

        id = R.id.viewItem;
        ViewPager2 viewItem = ViewBindings.findChildViewById(rootView, id);
        if (viewItem == null) {
            break missingId;
        }

        // The cast requires the layout root to be a ConstraintLayout.
        return new MakeItemCaseBinding((ConstraintLayout) rootView, tabLayout, viewItem);
    }
    // getResourceName gives the readable name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
