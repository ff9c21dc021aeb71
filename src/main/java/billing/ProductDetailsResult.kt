package billing

/** Result of product details query */
data class ProductDetailsResult(
  val billingResult: BillingResult,
  val productDetailsList: List<*>?,
)
