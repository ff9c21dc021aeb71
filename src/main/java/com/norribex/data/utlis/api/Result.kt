/*
 * A sealed outcome: Success carries a value and Failure a throwable. Callers branch on the subtype
 * or call getOrNull.
 */
package com.norribex.data.utlis.api

import androidx.annotation.Keep

/**
 * Outcome of an API call: the body, or the error that stopped it. The adapters in this package
 * wrap each call in it. (kotlin.Result can't be the return type of a Retrofit suspend function:
 * a call that completes before the caller suspends hands the caller a boxed Result where it
 * expects an unboxed one.)
 */
@Keep
sealed class Result<out T> {
    class Success<out T>(val value: T) : Result<T>()
    class Failure(val error: Throwable) : Result<Nothing>()

    /**
     * Gives null for a Failure, and also for a Success whose value is itself null.
     */
    fun getOrNull(): T? = (this as? Success)?.value

    companion object {
        fun <T> success(value: T): Result<T> = Success(value)
        fun failure(error: Throwable): Result<Nothing> = Failure(error)
    }
}
