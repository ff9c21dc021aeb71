/*
 * Rebuilds the purchase manager's subscription product list from three fixed subscription IDs,
 * then asks the manager to load their details.
 */
package app.admob

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams

suspend fun AdViewModel.loadSubscriptionProducts(context: Context) {
    val subscriptionIds = listOf(
        "com.norribex.phone.case.diy.weekly.trial",
        "com.norribex.phone.case.diy.monthly",
        "com.norribex.phone.case.diy.yearly"
    )
    purchaseManager.run {
        // Cleared first so that repeated calls replace the list instead of adding duplicate
        // products.
        subscriptionProductList.clear()
        subscriptionIds.forEach { productId ->
            subscriptionProductList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }
    }
    purchaseManager.loadSubscription(context)
}
