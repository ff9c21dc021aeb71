/*
 * Exercises BillingManager's purchase handling by writing a fake BillingClient into its private
 * field and calling its private PurchasesUpdatedListener directly. Outcomes are read from the
 * premium flag, the purchaseCallback events and the count of acknowledge calls. Acknowledging runs
 * apart from the test thread, so tests that expect it poll before asserting. The last test uses no
 * fake and shows how the manager answers when there is no store connection.
 */
package app.ads2

import android.app.Activity
import app.remoteconfig.RemoteConfig
import app.remoteconfig.RemoteConfigSource
import callback.PurchaseCallback
import com.android.billingclient.api.*
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The purchase rules, driven through BillingManager's own Play Billing listener. */
@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val config = AdsConfigManager(context, RemoteConfig(RemoteConfigSource(FirebaseRemoteConfig.getInstance())))
    private val manager = BillingManager(config)
    private val events = mutableListOf<String>()
    private var ackCalls = 0

    init {
        // Records only success and failure; the other callbacks are not checked here.
        manager.purchaseCallback = object : PurchaseCallback {
            override fun onPurchaseSucceeded() { events += "succeeded" }
            override fun onPurchaseFailed() { events += "failed" }
            override fun onProductPurchased(productId: String) {}
            override fun restorePurchases() {}
            override fun loadProducts() {}
        }
    }

    /**
     * Builds a BillingResult that carries only the given response code.
     */
    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    /** Test double of the store: answers acknowledge with [ackCode]; nothing else is reached. */
    private fun store(ackCode: Int) = object : BillingClient() {
        override fun isReady() = true
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {
            // Answers on the calling thread, straight after counting the call.
            ackCalls++; l.onAcknowledgePurchaseResponse(result(ackCode))
        }
        // Consuming always answers ITEM_NOT_OWNED.
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) =
            l.onConsumeResponse(result(BillingClient.BillingResponseCode.ITEM_NOT_OWNED), p.purchaseToken)
        override fun getConnectionState() = ConnectionState.CONNECTED
        // Every call from here on throws through error(), so an unexpected store call fails the
        // test.
        override fun isFeatureSupported(f: String) = error("unused")
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams) = error("unused")
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = error("unused")
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = error("unused")
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = error("unused")
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = error("unused")
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = error("unused")
        override fun endConnection() {}
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = error("unused")
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = error("unused")
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = error("unused")
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = error("unused")
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = error("unused")
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = error("unused")
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = error("unused")
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = error("unused")
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = error("unused")
        override fun startConnection(l: BillingClientStateListener) = error("unused")
    }

    /**
     * [state] goes into the JSON that Purchase parses. The purchase starts unacknowledged, so the
     * manager has to acknowledge it.
     */
    private fun purchase(state: Int) = Purchase(
        """{"productId":"com.norribex.phone.case.diy.yearly","purchaseToken":"token","purchaseState":$state,"acknowledged":false}""",
        "signature"
    )

    /** Hands Play's answer to the listener that initBilling registers, with [client] as the store. */
    private fun deliver(client: BillingClient, code: Int, purchases: List<Purchase>?) {
        // Reflection reaches the private fields. The store is swapped in first, so the listener's
        // follow-up calls go to it.
        BillingManager::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(manager, client)
        val listener = BillingManager::class.java.getDeclaredField("purchasesListener")
            .apply { isAccessible = true }.get(manager) as PurchasesUpdatedListener
        listener.onPurchasesUpdated(result(code), purchases)
    }

    private fun awaitAcknowledge() {
        // Waits up to 5000 ms for the first acknowledge, polling every 20 ms, then 200 ms more so
        // the work that follows it can finish.
        val end = System.currentTimeMillis() + 5000
        while (ackCalls == 0 && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
    }

    @Test
    fun purchasedPurchaseIsAcknowledgedAndSetsPremium() {
        // An OK result listing one purchase with state 1 is the path that ends in premium.
        deliver(store(BillingClient.BillingResponseCode.OK), BillingClient.BillingResponseCode.OK, listOf(purchase(1)))
        awaitAcknowledge()
        assertEquals(1, ackCalls)
        assertTrue(config.isVip())
        assertEquals("succeeded", events.last())
    }

    @Test
    fun cancelledPendingOrUnacknowledgedPurchaseLeavesUserUnpaid() {
        // A cancelled result with a null list leads to no acknowledge.
        deliver(store(BillingClient.BillingResponseCode.OK), BillingClient.BillingResponseCode.USER_CANCELED, null)
        // A purchase with state 4 is not acknowledged either, as the count of 0 below shows.
        deliver(store(BillingClient.BillingResponseCode.OK), BillingClient.BillingResponseCode.OK, listOf(purchase(4)))
        assertEquals(0, ackCalls)
        // Here acknowledge is tried once but answered with ERROR, and premium is not granted.
        deliver(store(BillingClient.BillingResponseCode.ERROR), BillingClient.BillingResponseCode.OK, listOf(purchase(1)))
        awaitAcknowledge()
        assertEquals(1, ackCalls)
        assertFalse(config.isVip())
    }

    @Test
    fun withNoStoreTheManagerAnswersUnpaid() {
        // The timeout fails the test if initBilling never resumes when no store answers.
        runBlocking { withTimeout(10_000) { manager.initBilling(context) } }
        // No product details were loaded, so the price is null.
        assertNull(manager.getProductPrice("com.norribex.phone.case.diy.yearly"))
        manager.launchBillingFlow(Robolectric.buildActivity(Activity::class.java).setup().get(), "com.norribex.phone.case.diy.yearly")
        // The flow cannot start, so the only event is a failure, and premium stays off.
        assertEquals(listOf("failed"), events)
        assertFalse(config.isVip())
    }
}
