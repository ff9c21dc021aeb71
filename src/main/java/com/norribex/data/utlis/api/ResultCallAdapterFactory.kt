/*
 * Retrofit call adapter factory that claims service methods returning Call<Result<T>> or
 * Deferred<Result<T>> and returns the matching adapter, with T as the response body type. For any
 * other return type, or when the inner type is not Result, get returns null so Retrofit tries the
 * next registered factory. Instances come only from create, which fixes the coroutine scope shared
 * by every adapter it builds.
 */
package com.norribex.data.utlis.api

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

@Keep
class ResultCallAdapterFactory private constructor(
    private val coroutineScope: CoroutineScope
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Example: for Call<Result<User>>, callType is Result<User>, paramType is User and rawType
        // is the User class.
        return if (getRawType(returnType) == Call::class.java) {
            // lấy T từ kiểu Call<T>
            val callType = getParameterUpperBound(0, returnType as ParameterizedType)

            // kiểm tra phải là Result<T>
            if (getRawType(callType) != Result::class.java) return null

            // lấy T từ Result<T>
            val paramType = getParameterUpperBound(0, callType as ParameterizedType)
            val rawType = getRawType(paramType)

            ResponseCallAdapter(paramType, rawType, coroutineScope)
        } else if (getRawType(returnType) == Deferred::class.java) {
            // lấy T từ kiểu Deffered<T>
            val deferredType = getParameterUpperBound(0, returnType as ParameterizedType)

            // kiểm tra phải là Result<T>
            if (getRawType(deferredType) != Result::class.java) return null

            // lấy T từ Result<T>
            val paramType = getParameterUpperBound(0, deferredType as ParameterizedType)
            val rawType = getRawType(paramType)

            ResultDeferredCallAdapter<Any?>(paramType, rawType, coroutineScope)
        } else null
    }

    companion object {
        @JvmStatic
        fun create(coroutineScope: CoroutineScope): ResultCallAdapterFactory {
            return ResultCallAdapterFactory(coroutineScope)
        }
    }
}
