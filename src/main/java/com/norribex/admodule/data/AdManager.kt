/*
 * Builds AdManager from config text through the shared moshi instance. Placements are looked up by
 * name, and each placement's adsUnit then selects a list in adUnitList.
 */
package com.norribex.admodule.data

import com.squareup.moshi.Json

/**
 * The ad config (remote key and_keys_ads, its cached copy, or the asset ads_config.json):
 * placements by name, and the ad units each placement's adsUnit key points to.
 */
class AdManager(
    @Json(name = "enable") val isEnable: Boolean = true,
    @Json(name = "native_interval") val nativeInterval: Long = 30000L,
    @Json(name = "open_interval") val openInterval: Long = 10000L,
    @Json(name = "ad_config") val adConfig: AdConfig? = null,
    @Json(name = "placements") val placementList: Map<String, PlacementItem> = emptyMap(),
    @Json(name = "ad_units") val adUnitList: Map<String, List<AdUnitItem>?> = emptyMap()
) : BaseModel() {

    companion object {
        /** Null for a blank or malformed config. */
        @JvmStatic
        fun fromJson(json: String?): AdManager? {
            // Null, empty and whitespace-only text all return here without parsing. Callers get
            // null both for a missing config and for a broken one, and cannot tell the two apart.
            if (json.isNullOrBlank()) return null
            return try {
                // The JSON literal null parses to null without throwing. A malformed document or a
                // wrong value type throws and lands in the catch below.
                moshi.adapter(AdManager::class.java).fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}

class AdConfig(@Json(name = "app_id") val appId: String? = null)
