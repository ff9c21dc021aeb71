/*
 * Holds one parsed ad unit entry. toString prints the four fields in order, for example
 * AdUnitItem(x, y, native, false). Without an equals override, two entries compare by identity.
 */
package com.norribex.admodule.data

import com.squareup.moshi.Json

/** One ad unit of a network; adsType is inter, rewarded, native, open or banner. */
class AdUnitItem(
    @Json(name = "ad_network") val adNetwork: String = "",
    @Json(name = "ad_unit") val adUnit: String = "",
    @Json(name = "ads_type") val adsType: String = "",
    @Json(name = "allow_preload") val allowPreLoad: Boolean = false
) {
    override fun toString(): String = "AdUnitItem($adNetwork, $adUnit, $adsType, $allowPreLoad)"
}
