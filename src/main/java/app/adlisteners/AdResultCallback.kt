/*
 * Generic in T; the NullPointerException passed on failure may be null.
 */
package app.adlisteners

/** A preload's outcome: onSuccess with what was loaded, onFailure with why not. */
interface AdResultCallback<T> {
    fun onSuccess(data: T)

    fun onFailure(error: NullPointerException?)
}
