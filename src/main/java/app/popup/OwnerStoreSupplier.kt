/*
 * Resolves a lazily held view model store owner and returns either its view model store or its
 * default creation extras, depending on kind. The owner is read through owner.value only when
 * invoke runs, so building this object never resolves it. Each call reads the current store or
 * extras afresh.
 */
package app.popup

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even kinds supply the owner's view model store, odd kinds its creation extras (empty when the owner has none).
class OwnerStoreSupplier(val owner: Lazy<ViewModelStoreOwner>, val kind: Int) : () -> Any? {
    /**
     * Only the even kinds from 0 to 24 return the store. Every odd kind up to 23, and any value
     * outside 0 to 24, including even ones such as 26 or -2, returns creation extras through the
     * else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> owner.value.viewModelStore
        // If the owner does not implement HasDefaultViewModelProviderFactory, the as? cast yields
        // null, so CreationExtras.Empty is returned instead of throwing.
        1 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        2 -> owner.value.viewModelStore
        3 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        4 -> owner.value.viewModelStore
        5 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        6 -> owner.value.viewModelStore
        7 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        8 -> owner.value.viewModelStore
        9 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        10 -> owner.value.viewModelStore
        11 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        12 -> owner.value.viewModelStore
        13 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        14 -> owner.value.viewModelStore
        15 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        16 -> owner.value.viewModelStore
        17 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        18 -> owner.value.viewModelStore
        19 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        20 -> owner.value.viewModelStore
        21 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        22 -> owner.value.viewModelStore
        23 -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        24 -> owner.value.viewModelStore
        else -> (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
