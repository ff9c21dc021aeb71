/*
 * Supplies a ViewModelProvider.Factory as a zero-argument function that reads the lazy owner when
 * invoked.
 */
package app.popup

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactoryProvider(
    val caseIndex: Int,
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val effectiveOwner = ownerLazy.value
        // Uses the owner's default factory when it has one, and otherwise falls back to the
        // fragment's.
        return if (effectiveOwner is HasDefaultViewModelProviderFactory) effectiveOwner.defaultViewModelProviderFactory else fragment.defaultViewModelProviderFactory
    }
}
