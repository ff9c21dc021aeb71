/*
 * Collects a product-list flow only while the owner is at least CREATED. Each value goes to a
 * PurchaseTextUpdater of kind 1, which submits the list to the purchase screen's adapter.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.PurchaseActivity
import kotlinx.coroutines.flow.Flow

class PurchaseListCollector(
    val source: Flow<*>,
    val owner: LifecycleOwner,
    val activity: PurchaseActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        source.flowWithLifecycle(owner.lifecycle, minState).collect(
            PurchaseTextUpdater(activity, 1)
        )
    }
}
