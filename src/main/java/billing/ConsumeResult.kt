package billing

import com.android.billingclient.api.BillingResult

/** Result of consuming a purchase: the billing outcome and the purchase token that was consumed. */
data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
