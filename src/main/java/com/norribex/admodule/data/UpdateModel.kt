/*
 * Parcelable update settings mapped to JSON keys; companion helpers convert through one shared
 * Moshi adapter and return null on null input or any conversion failure.
 */
package com.norribex.admodule.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.parcelize.Parcelize
import org.json.JSONObject

/**
 * enable and update_type fall back to their defaults when absent from the JSON, but version_code
 * has none, so a missing key makes the adapter throw and fromJson return null.
 */
@Keep
@Parcelize
data class UpdateModel(
    @Json(name = "enable") val enable: Boolean = true,
    @Json(name = "version_code") val versionCode: Int,
    @Json(name = "update_type") val updateType: Boolean = false
) : Parcelable {

    companion object {
        private val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        @JvmField
        val adapter: JsonAdapter<UpdateModel> = moshi.adapter(UpdateModel::class.java)

        @JvmStatic
        fun toJson(model: UpdateModel?): JSONObject? {
            var json: JSONObject? = null
            if (model != null) {
                try {
                    // Serializes to a Moshi string, then parses it into a JSONObject; if either
                    // step throws, json stays null.
                    json = JSONObject(adapter.toJson(model))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return json
        }

        @JvmStatic
        fun fromJson(json: String?): UpdateModel? {
            if (json == null) return null
            return try {
                adapter.fromJson(json)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
