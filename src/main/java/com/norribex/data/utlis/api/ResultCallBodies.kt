/*
 * Turns a Retrofit call into a Result. One function runs the call, and the others hand that Result
 * on as a Response, a Callback invocation or a completed Deferred.
 */
package com.norribex.data.utlis.api

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Runs the wrapped call and turns its outcome into a Result: the body on success (Unit for an
 * empty body of a Unit call), else a failure holding the HttpException or the thrown error.
 */
internal fun <T> Call<T>.executeResult(rawType: java.lang.reflect.Type): Result<T> = try {
    val response = execute()
    val body = response.body()
    @Suppress("UNCHECKED_CAST")
    when {
        // A non-2xx status, for example 404, fails with an HttpException before the body is
        // considered.
        !response.isSuccessful -> Result.failure(HttpException(response))
        body != null -> Result.success(body)
        // Example: a 204 with no body succeeds as Unit for a Unit call but fails for any other
        // type.
        rawType == Unit::class.java -> Result.success(Unit as T)
        else -> Result.failure(HttpException(response))
    }
} catch (e: Exception) {
    Result.failure(e)
}

internal fun <T> Call<T>.executeResponse(call: ResultCall<T>): Response<Result<T>> =
    Response.success(executeResult(call.rawType))

internal fun <T> Call<T>.enqueueAsync(call: ResultCall<T>, callback: Callback<Result<T>>) {
    // Runs the call synchronously and calls back before returning, on the caller's thread.
    callback.onResponse(call, executeResponse(call))
}

internal fun <T> awaitResult(
    call: Call<T>,
    adapter: ResultDeferredCallAdapter<T>,
    deferred: CompletableDeferred<Result<T>>
) {
    deferred.complete(call.executeResult(adapter.rawType))
}
