/*
 * Builds the subscription plan list for the paywalls and keeps it in step with Play Billing. When
 * the view model is created, a coroutine registers the three product IDs with the billing manager
 * and waits for loadSubscription. It then publishes the weekly trial price and rebuilds the plan
 * list, so prices that were null are filled in. The billing manager's subscriptionProductList is
 * shared state: loadProducts clears and refills it before every load. plans() reads prices back
 * from the same manager, so they appear only after loadSubscription has returned.
 */
package app.admob

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.AdEventHub
import app.ads2.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.norribex.domain.model.PurchaseModel
import com.norribex.phonecase.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The paywalls' state: the three subscription plans with Play Billing's prices, the weekly trial's
 * price, and the purchase manager the screens register with. Loading starts when a paywall opens.
 */
@HiltViewModel
class PurchaseViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val purchaseManager: BillingManager,
    private val eventHub: AdEventHub
) : ViewModel() {

    /** Only a price Play Billing gave is sent; with no store nothing is. */
    val trialPrice = MutableSharedFlow<String>(replay = 1)

    /** The plans; a price stays null until Play Billing gives it. */
    val monthlyPlans = MutableStateFlow(plans())

    /**
     * Loading begins as soon as the view model is created, and viewModelScope cancels it if the
     * view model is cleared first.
     */
    init {
        viewModelScope.launch { loadProducts() }
    }

    /**
     * Each call reads the manager's current prices, so a call before loadSubscription gives null
     * prices and a call after it gives the fetched ones.
     */
    private fun plans() = listOf(
        PurchaseModel(WEEKLY_TRIAL, context.getString(R.string.weakly),
            textFree = context.getString(R.string.three_day_free_trial), txtPrice = purchaseManager.getProductPrice(WEEKLY_TRIAL)),
        PurchaseModel(MONTHLY, context.getString(R.string.monthly),
            txtSale = context.getString(R.string.sale_of_fourty), txtPrice = purchaseManager.getProductPrice(MONTHLY)),
        PurchaseModel(YEARLY, context.getString(R.string.yearly),
            txtSale = context.getString(R.string.sale_of_ninety), txtPrice = purchaseManager.getProductPrice(YEARLY),
            iconDeal = R.drawable.ic_best_deal)
    )

    /** Connects when needed, queries the three subscriptions and publishes what Play answered. */
    suspend fun loadProducts() {
        // Clearing first keeps repeated loads from piling up duplicate product entries.
        purchaseManager.subscriptionProductList.clear()
        listOf(WEEKLY_TRIAL, MONTHLY, YEARLY).forEach { productId ->
            purchaseManager.subscriptionProductList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        }
        purchaseManager.loadSubscription(context)
        // A null price emits nothing, so collectors of trialPrice keep their last replayed value
        // or go on waiting.
        purchaseManager.getProductPrice(WEEKLY_TRIAL)?.let { trialPrice.emit(it) }
        monthlyPlans.value = plans()
    }

    fun logEvent(name: String, params: Map<String, String>?) {
        eventHub.logEvent(name, params?.let { HashMap(it) })
    }

    companion object {
        const val WEEKLY_TRIAL = "com.norribex.phone.case.diy.weekly.trial"
        const val MONTHLY = "com.norribex.phone.case.diy.monthly"
        const val YEARLY = "com.norribex.phone.case.diy.yearly"
    }
}
