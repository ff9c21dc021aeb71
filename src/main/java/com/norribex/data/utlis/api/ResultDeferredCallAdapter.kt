/*
 * Adapts a Retrofit call into a Deferred that completes with a Result, starting the request right
 * away in a coroutine of the given scope through awaitResult.
 */
package com.norribex.data.utlis.api

import androidx.annotation.Keep
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

@Keep
internal class ResultDeferredCallAdapter<T>(
    private val resultType: Type,
    val rawType: Type,
    private val coroutineScope: CoroutineScope
) : CallAdapter<T, Deferred<Result<T>>> {

    override fun responseType(): Type {
        return resultType // kiểu T trong Result<T>
    }

    override fun adapt(call: Call<T>): Deferred<Result<T>> {
        val deferred = CompletableDeferred<Result<T>>()
        // cancel the underlying call when the deferred gets cancelled
        deferred.invokeOnCompletion {
            // The isCanceled check avoids cancelling a call twice; when the deferred completes
            // normally, the call is left alone.
            if (deferred.isCancelled && !call.isCanceled) {
                call.cancel()
            }
        }
        coroutineScope.launch {
            awaitResult(call, this@ResultDeferredCallAdapter, deferred)
        }
        return deferred
    }
}
