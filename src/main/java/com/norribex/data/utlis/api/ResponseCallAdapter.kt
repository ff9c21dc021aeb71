/*
 * Retrofit adapter that turns a Call of the body type into a Call of Result by wrapping it in
 * ResultCall, passing along the raw type and the coroutine scope the wrapper launches in.
 */
package com.norribex.data.utlis.api

import androidx.annotation.Keep
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

@Keep
internal class ResponseCallAdapter constructor(
    private val resultType: Type,
    private val rawType: Type,
    private val coroutineScope: CoroutineScope
): CallAdapter<Type, Call<Result<Type>>> {

    override fun responseType(): Type {
        return resultType // kiểu T trong Result<T>
    }

    override fun adapt(call: Call<Type>) : Call<Result<Type>> {
        return ResultCall(
            proxy = call,
            rawType = rawType,
            coroutineScope = coroutineScope
        )
    }
}
