/*
 * Maps an integer kind to one value for a view model lookup: the fragment itself, or the view
 * model store, default creation extras or default factory of the fragment's activity. Each call to
 * invoke recomputes the value, so activity-based kinds read the activity that holds the fragment
 * at call time.
 */
package app.popup

import androidx.fragment.app.Fragment

// Supplies the fragment itself, or its activity's view model store, creation extras or factory, depending on kind.
class FragmentStoreSupplier(val fragment: Fragment, val kind: Int) : () -> Any? {
    /**
     * Kinds 0 to 4, every multiple of four from 8 to 28, and any value outside 0 to 28 return the
     * fragment. From 5 to 27 the results cycle through store, extras, factory and fragment, so
     * kind 13 (5 plus 8) gives the store and kind 14 gives the extras.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        3 -> fragment
        4 -> fragment
        // requireActivity throws IllegalStateException when the fragment has no activity, so kinds
        // that reach the activity must only be invoked while it is attached.
        5 -> fragment.requireActivity().viewModelStore
        6 -> fragment.requireActivity().defaultViewModelCreationExtras
        7 -> fragment.requireActivity().defaultViewModelProviderFactory
        8 -> fragment
        9 -> fragment.requireActivity().viewModelStore
        10 -> fragment.requireActivity().defaultViewModelCreationExtras
        11 -> fragment.requireActivity().defaultViewModelProviderFactory
        12 -> fragment
        13 -> fragment.requireActivity().viewModelStore
        14 -> fragment.requireActivity().defaultViewModelCreationExtras
        15 -> fragment.requireActivity().defaultViewModelProviderFactory
        16 -> fragment
        17 -> fragment.requireActivity().viewModelStore
        18 -> fragment.requireActivity().defaultViewModelCreationExtras
        19 -> fragment.requireActivity().defaultViewModelProviderFactory
        20 -> fragment
        21 -> fragment.requireActivity().viewModelStore
        22 -> fragment.requireActivity().defaultViewModelCreationExtras
        23 -> fragment.requireActivity().defaultViewModelProviderFactory
        24 -> fragment
        25 -> fragment.requireActivity().viewModelStore
        26 -> fragment.requireActivity().defaultViewModelCreationExtras
        27 -> fragment.requireActivity().defaultViewModelProviderFactory
        28 -> fragment
        else -> fragment
    }
}
