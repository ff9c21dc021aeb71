package billing

/** Result of purchase query operations */
data class PurchasesResult(
  val billingResult: BillingResult,
  val purchasesList: List<*>,
)
