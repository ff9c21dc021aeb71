/*
 * Wraps a Retrofit call so callers receive Result values. Cancellation, state, request and timeout
 * go straight to the wrapped call. Both enqueue and execute hand the real work to enqueueAsync and
 * executeResponse in the given coroutine scope, passing this wrapper as the call.
 */
package com.norribex.data.utlis.api

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Keep
internal class ResultCall<T>(
    val proxy: Call<T>,
    val rawType: Type,
    private val coroutineScope: CoroutineScope,
): Call<Result<T>> {

    override fun cancel() {
        proxy.cancel()
    }

    override fun enqueue(callback: Callback<Result<T>>) {
        // enqueue returns at once and the callback fires from a coroutine in the scope; if that
        // scope is already cancelled, the launched body does not run.
        coroutineScope.launch {
            proxy.enqueueAsync(call = this@ResultCall, callback = callback)
        }
    }

    /**
     * Blocks the calling thread until the wrapped call has run, running in the scope's
     * context.
     */
    override fun execute(): Response<Result<T>> {
        return runBlocking(coroutineScope.coroutineContext) { proxy.executeResponse(call = this@ResultCall) }
    }

    override fun isCanceled(): Boolean {
        return proxy.isCanceled
    }

    override fun isExecuted(): Boolean {
        return proxy.isExecuted
    }

    override fun request(): Request {
        return proxy.request()
    }

    override fun timeout(): Timeout {
        return proxy.timeout()
    }

    /**
     * Clones the wrapped call, since a Retrofit call runs at most once, and keeps the same scope
     * and raw type.
     */
    override fun clone(): Call<Result<T>> {
        return ResultCall(
            proxy = proxy.clone(),
            rawType = rawType,
            coroutineScope = coroutineScope
        )
    }
}
