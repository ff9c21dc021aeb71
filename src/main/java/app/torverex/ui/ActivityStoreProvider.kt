package app.torverex.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the activity's view model store, creation extras or factory, or the fragment itself.
 */
class ActivityStoreProvider(
    private val fragment: Fragment,
    private val kind: Int
) : Function0<Any> {
    /**
     * Kinds 0 to 2 call requireActivity, so they throw when the fragment is not attached. Any
     * other kind returns the fragment.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
