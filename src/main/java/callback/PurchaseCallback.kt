/*
 * Implementers must supply the three abstract members, while success and failure default to doing
 * nothing.
 */
package callback

/**
 * What BillingManager reports to the screen that is open. The manager speaks of succeeded, failed
 * and purchased (with a quantity); the purchase screen implements the purchased id, restore and
 * load members.
 */
interface PurchaseCallback {
    fun onPurchaseSucceeded() {}
    fun onPurchaseFailed() {}
    /**
     * Example: onProductPurchased("x", 3) calls onProductPurchased("x"), so the 3 is lost unless
     * this overload is overridden.
     */
    fun onProductPurchased(productId: String, quantity: Int) = onProductPurchased(productId)
    fun onProductPurchased(productId: String)
    fun restorePurchases()
    fun loadProducts()
}
