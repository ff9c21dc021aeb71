package billing

import com.android.billingclient.api.BillingResult

/** Result of purchase query operations */
data class PurchasesResult(
  val billingResult: BillingResult,
  val purchasesList: List<*>,
)
