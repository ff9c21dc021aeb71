/*
 * Wraps a Google Play BillingClient to load product details, start purchases and decide whether
 * the user counts as VIP. initBilling must run first. It builds the client around
 * purchasesListener and waits for the connection. It then fills the three details lists from the
 * ids callers put into inAppIds, nonIapIds and subscriptionProductList, and runs checkRemovedAds.
 * Purchases started by launchBillingFlow come back through purchasesListener, which consumes each
 * bought purchase in processPurchase and then acknowledges it on a background coroutine, reporting
 * through purchaseCallback. The VIP flag is kept in configManager and is written by
 * checkRemovedAds, acknowledgePurchase and restorePurchases.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import android.util.Log
import callback.PurchaseCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.gson.Gson
import connection.ConnectionListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class BillingManager(private val configManager: AdsConfigManager) {

    companion object {
        private val TAG = BillingManager::class.java.simpleName
    }

    /**
     * Null until initBilling runs; every Play call below goes through a safe call, so before that
     * they give null results instead of throwing.
     */
    private var billingClient: BillingClient? = null
    var purchaseCallback: PurchaseCallback? = null
    /**
     * Filled by queryProductDetails and only ever reassigned with non-null lists, which the !! in
     * processPurchase relies on; starting empty makes lookups before loading find nothing.
     */
    private var inAppDetails: List<ProductDetails>? = mutableListOf()
    private var subsDetails: List<ProductDetails>? = mutableListOf()
    private var nonIapDetails: List<ProductDetails>? = mutableListOf()

    // Products to query details for, by type
    val inAppIds = mutableListOf<QueryProductDetailsParams.Product>()
    /**
     * These lists must be filled before initBilling or loadSubscription; an empty list skips its
     * query and keeps the previous details.
     */
    val subscriptionProductList = mutableListOf<QueryProductDetailsParams.Product>()
    val nonIapIds = mutableListOf<QueryProductDetailsParams.Product>()

    // Listener for Google Play purchase updates
    private val purchasesListener =
        PurchasesUpdatedListener { _, purchases ->
            try {
                // Check if purchases are null or empty and return if true
                if (purchases.isNullOrEmpty()) {
                    // No purchases found
                    return@PurchasesUpdatedListener
                }
                // Handle each purchase in the list by consuming and saving changes
                for (purchase in purchases) {
                    // Pending purchases are delivered again once their state changes
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        continue
                    }
                    // Success is reported as soon as Play delivers the purchase, before consume or
                    // acknowledge finish; acknowledgePurchase may report it a second time.
                    purchaseCallback?.onPurchaseSucceeded()
                    // A fresh scope per purchase, not tied to any lifecycle, so nothing cancels
                    // it; processPurchase finishes before acknowledgePurchase starts.
                    CoroutineScope(Dispatchers.IO).launch {
                        processPurchase(purchase)
                        // Acknowledge purchase if not already acknowledged
                        acknowledgePurchase(purchase)
                    }
                }
            } catch (e: Exception) {
                // Only exceptions from the loop itself land here; ones thrown inside the launched
                // coroutine do not.
                e.printStackTrace()
            }

        }

    /**
     * Consumes the purchase so the same product can be bought again, then tells purchaseCallback
     * which non-iap product and quantity it covered.
     */
    private suspend fun processPurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }

        val purchaseToken = purchase.purchaseToken

        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchaseToken)

        // Need to consume purchase to make it available again
        val consumeResult = withContext(Dispatchers.IO) {
            billingClient?.consumePurchase(consumeParams.build())
        }
        // Null means there is no client; the purchase is then neither reported as failed nor as a
        // product.
        when (consumeResult?.billingResult?.responseCode) {
            // No result: nothing to report
            null -> {}

            BillingClient.BillingResponseCode.OK -> {
                // Matching uses contains, so a purchase for "coins_100" also matches a detail with
                // id "coins"; the first match in nonIapDetails order wins.
                for (productDetail in nonIapDetails!!) {
                    if (purchase.products.any { it.contains(productDetail.productId) }) {
                        // Call callback here
                        purchaseCallback?.onProductPurchased(
                            productDetail.productId,
                            purchase.quantity
                        )
                        // Only one product callback per purchase; a consumed purchase matching no
                        // non-iap detail reports nothing.
                        return
                    }
                }
            }

            else -> {
                try {
                    purchaseCallback?.onPurchaseFailed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * True only for a bought INAPP purchase whose product id is among the loaded inAppDetails, so
     * it depends on queryProductDetails having run; products not listed in inAppIds do not count.
     */
    private suspend fun hasOwnedInAppProduct(): Boolean {
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // A null client gives a null list, which returns false below.
        val queryPurchases = billingClient?.queryPurchasesAsync(queryParams)
        val purchases = queryPurchases?.purchasesList
        if (purchases.isNullOrEmpty()) {
            return false
        }
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                for (productId in purchase.products) {
                    findProductById(productId, inAppDetails)?.let { product ->
                        if (inAppDetails?.contains(product) == true) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Any bought subscription counts, whatever ids subscriptionProductList holds.
     */
    private suspend fun hasActiveSubscription(): Boolean {
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val queryPurchases = billingClient?.queryPurchasesAsync(queryParams)
        val purchases = queryPurchases?.purchasesList
        if (purchases.isNullOrEmpty()) {
            return false
        }
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                return true
            }

        }
        return false
    }

    // Acknowledge purchase if not already acknowledged
    private suspend fun acknowledgePurchase(purchase: Purchase) {
        // Pending or already acknowledged purchases are skipped, so a purchase delivered again is
        // not acknowledged twice.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val purchaseToken =
                requireNotNull(purchase.purchaseToken) { "Purchase token must be set" }
            // Call acknowledgePurchase with the purchaseToken
            val params =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
            val acknowledgePurchaseResult = withContext(Dispatchers.IO) {
                billingClient?.acknowledgePurchase(params)
            }
            // Only a successful acknowledgement sets VIP; any other result leaves the flag
            // unchanged and fires no failure callback.
            if (acknowledgePurchaseResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                configManager.setVip(true)
                purchaseCallback?.onPurchaseSucceeded()
            }
        }
    }


    /**
     * Linear search by exact id; a null list or no match gives null.
     */
    private fun findProductById(productId: String, inAppDetails: List<ProductDetails>?): ProductDetails? {
        if (inAppDetails == null) {
            return null
        }
        for (product in inAppDetails) {
            if (product.productId == productId) {
                return product
            }
        }
        return null
    }

    /**
     * Returns Play's formatted price text, searching subscriptions, then in-app, then non-iap
     * details, so the first list holding the id wins.
     */
    fun getProductPrice(productId: String): String? {
        if (billingClient == null || !billingClient!!.isReady) {

        } else {
            subsDetails?.let {
                it.forEach {subscriptionDetails ->
                    if (subscriptionDetails.productId == productId)
                        // For a subscription this is the first pricing phase of its first offer.
                        return subscriptionDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                }
            }
            inAppDetails?.let {
                it.forEach {inappDetails ->
                    if (inappDetails.productId == productId)
                        return inappDetails.oneTimePurchaseOfferDetails?.formattedPrice
                }
            }
            nonIapDetails?.let {
                it.forEach { nonIapDetail ->
                    if (nonIapDetail.productId == productId)
                        return nonIapDetail.oneTimePurchaseOfferDetails?.formattedPrice
                }
            }
        }
        // Null when not connected, when the id is not loaded, or when the product has no offer
        // details.
        return null
    }

    suspend fun initBilling(context: Context?) {
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (purchasesListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        // Each call builds a new client and replaces the field.
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesListener)
            .enablePendingPurchases()
            .build()
        // Suspends until the continuation passed to ConnectionListener is resumed; a null or
        // non-OK result returns early with the client built but no details loaded and the VIP flag
        // untouched.
        val responseCode = suspendCancellableCoroutine<BillingResult?> { continuation ->
            billingClient?.startConnection(
                ConnectionListener(continuation)
            )
        }
        if (responseCode == null || responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        Log.d(TAG, "initBilling: vào response")
        // Details are loaded first because hasOwnedInAppProduct matches purchases against
        // inAppDetails.
        queryProductDetails()
        checkRemovedAds(context)
    }

    /** Loads the subscriptions put into subscriptionProductList: connects first when needed. */
    suspend fun loadSubscription(context: Context) {
        if (billingClient?.isReady == true) queryProductDetails() else initBilling(context)
    }

    /**
     * Opens Google Play's purchase sheet for a loaded product. With no connection or no details for
     * the product the purchase fails at once; the outcome of the sheet reaches purchasesListener.
     */
    fun launchBillingFlow(activity: Activity, productId: String) {
        val client = billingClient
        // Subscription details are searched before in-app ones.
        val details = findProductById(productId, subsDetails) ?: findProductById(productId, inAppDetails)
        if (client == null || !client.isReady || details == null) {
            purchaseCallback?.onPurchaseFailed()
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // A subscription needs an offer token and takes its first offer; in-app products have no
        // subscription offers, so no token is set.
        details.subscriptionOfferDetails?.firstOrNull()?.let { productParams.setOfferToken(it.offerToken) }
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        // Only a failure to open the sheet is reported here; the purchase result arrives later in
        // purchasesListener.
        if (client.launchBillingFlow(activity, params).responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseCallback?.onPurchaseFailed()
        }
    }

    suspend fun checkRemovedAds(context: Context?): Boolean {
        // On a first call initBilling already runs checkRemovedAds after connecting, so the check
        // then runs twice.
        if(billingClient == null) initBilling(context)
        // With ||, the in-app query runs only when no subscription is active; for example, an
        // active subscription gives true after a single query.
        val isRemovedAds = withContext(Dispatchers.IO) { hasActiveSubscription() || hasOwnedInAppProduct() }
        // Overwrites the flag either way, so a false result clears an earlier VIP state.
        configManager.setVip(isRemovedAds)
        Log.d(TAG, "isRemovedAds: $isRemovedAds")
        return isRemovedAds
    }

    /**
     * The three queries run one after another, and each replaces its details list only when Play
     * returns a list.
     */
    private suspend fun queryProductDetails() {
        if (inAppIds.isNotEmpty()) {
            val queryProductDetails = QueryProductDetailsParams.newBuilder()
            queryProductDetails.setProductList(inAppIds)
            withContext(Dispatchers.IO) { billingClient?.queryProductDetails(queryProductDetails.build()) }?.productDetailsList?.let {
                inAppDetails = it
                Log.d(TAG, "productIAPResult: " + Gson().toJson(it))
            }
        }
        if (nonIapIds.isNotEmpty()) {
            val queryProductDetails = QueryProductDetailsParams.newBuilder()
            queryProductDetails.setProductList(nonIapIds)
            withContext(Dispatchers.IO) { billingClient?.queryProductDetails(queryProductDetails.build()) }?.productDetailsList?.let {
                nonIapDetails = it
                Log.d(TAG, "productNIAPResult: " + Gson().toJson(it))
            }
        }
        if (subscriptionProductList.isNotEmpty()) {
            val queryProductDetails = QueryProductDetailsParams.newBuilder()
            queryProductDetails.setProductList(subscriptionProductList)
            withContext(Dispatchers.IO) { billingClient?.queryProductDetails(queryProductDetails.build()) }?.productDetailsList?.let {
                subsDetails = it
                Log.d(TAG, "productSUBResult: " + Gson().toJson(it))
            }
        }
    }

    suspend fun restorePurchases(activity: Activity?) {
        if (activity == null) {
            return
        }
        // A first call only connects; initBilling's check may set VIP, but no purchase callback
        // fires.
        if (billingClient == null) {
            initBilling(activity)
            return
        }
        val queryParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val queryPurchases = billingClient?.queryPurchasesAsync(queryParams)
        val purchases = queryPurchases?.purchasesList
        // Only subscriptions are restored, and a null list (no client) fires no callback.
        purchases?.let {
            if (purchases.isEmpty()) {
                purchaseCallback?.onPurchaseFailed()
            } else {
                // One callback per purchase, so a bought purchase and a pending one together yield
                // both a success and a failure.
                for (purchase in purchases) {
                    if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        purchaseCallback?.onPurchaseSucceeded()
                        configManager.setVip(true)
                    } else {
                        purchaseCallback?.onPurchaseFailed()
                    }
                }
            }
        }
    }
}
