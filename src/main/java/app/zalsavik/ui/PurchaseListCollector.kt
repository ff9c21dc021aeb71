package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.X_2
import com.norribex.phonecase.ui.activity.PurchaseActivity
import x7.h_2

/**
 * Sends values from source to PurchaseTextUpdater kind 1, which submits them to the product
 * adapter.
 */
class PurchaseListCollector(
    val source: h_2,
    val owner: LifecycleOwner,
    val activity: PurchaseActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        X_2.f(source, owner.lifecycle, minState).b(
            PurchaseTextUpdater(activity, 1)
        )
    }
}
