/*
 * Typed as a suspend (CoroutineScope) -> Unit so it can be passed as a coroutine body; the scope
 * is not needed for the call it makes.
 */
package app.admob

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/** Buy: opens Play's purchase sheet for [productId]; the answer reaches the manager's callback. */
class LaunchBillingFlowCoroutine(
    val viewModel: PurchaseViewModel,
    val activity: Activity,
    val productId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchaseManager.launchBillingFlow(activity, productId)
    }
}
