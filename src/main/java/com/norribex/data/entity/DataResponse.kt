package com.norribex.data.entity

import androidx.annotation.Keep

/**
 * The API's list envelope: { "data": [ … ] }.
 */
@Keep
data class DataResponse<T>(val data: List<T>? = null)
