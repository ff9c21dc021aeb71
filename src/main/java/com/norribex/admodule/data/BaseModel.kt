/*
 * Open parcelable base type whose companion keeps a shared Moshi instance.
 */
package com.norribex.admodule.data

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
open class BaseModel : Parcelable {

    companion object {
        /**
         * Built once with reflective Kotlin adapters; internal limits its use to this module.
         */
        @JvmField
        internal val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }
}
