package billing

import com.android.billingclient.api.BillingResult

/** Result of product details query */
data class ProductDetailsResult(
  val billingResult: BillingResult,
  val productDetailsList: List<*>?,
)
