/*
 * Names the ad networks; fromName ignores case, so "admob" gives ADMOB, while null or an unknown
 * name gives null.
 */
package com.norribex.admodule.enums

enum class AdNetwork {
    ADMOB, ADX, APPLOVIN, MINTEGRAL, ONE, TWO, THREE;

    companion object {
        /** Null for a name that is no network. */
        @JvmStatic
        fun fromName(name: String?): AdNetwork? = values().firstOrNull { it.name.equals(name, ignoreCase = true) }
    }
}
