/*
 * A suspend function value that, when invoked with a scope, asks the view model's purchase manager
 * to restore purchases for the given activity.
 */
package app.admob

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/** Restore: asks Play for the user's subscriptions; an active one makes the user premium again. */
class PurchaseCheckCoroutine(
    val viewModel: PurchaseViewModel,
    val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchaseManager.restorePurchases(activity)
    }
}
