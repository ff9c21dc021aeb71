package com.norribex.admodule.data

import com.squareup.moshi.Json

/** A screen's placement: whether it shows ads, and the key of its units in adUnitList. */
class PlacementItem(
    @Json(name = "ads_unit") val adsUnit: String? = null,
    @Json(name = "enable") val enable: Boolean = true
)
