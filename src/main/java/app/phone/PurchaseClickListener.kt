/*
 * Folds the two-argument row click into the one-argument form by dropping the position; that form
 * does nothing until a screen's listener overrides it.
 */
package app.phone

/**
 * Plan-row click of PurchaseAdapter. The compact row reports (position, productId), the detail
 * row the product id alone; each screen's listener takes the form its rows report.
 */
interface PurchaseClickListener : (Int, String) -> Unit {
    override fun invoke(position: Int, productId: String) = invoke(productId)
    operator fun invoke(productId: String) {}
}
