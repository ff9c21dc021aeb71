/*
 * Wraps a list of screen names, answers every List call from that list, and carries a default set
 * of exclusions.
 */
package filters

/** Names (simple class names) of the screens on which no app-open ad shows. */
class ActivityFilter(names: List<String>) : List<String> by names {
    companion object {
        /** The splash and the paywalls. */
        @JvmField
        val DEFAULT = ActivityFilter(listOf("OnBoardingActivity", "IapPreviewActivity", "PurchaseActivity"))
    }
}
