package ads

/**
 * One paid ad event: [format] tells which loader reported it (3 native, 5 app open, 6
 * interstitial, 7 native of the ad manager, 8 rewarded), [value] is in [currency] units.
 */
class AdImpressionEvent(
    val format: Int,
    val adapterName: String,
    val value: Double,
    val currency: String
)
