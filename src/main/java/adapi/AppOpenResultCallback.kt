/*
 * A failure arrives as a NullPointerException carrying the message, not as an AdError.
 */
package adapi

/** The outcome of an app-open load. */
interface AppOpenResultCallback {
    fun onSuccess(controller: AppOpenController)

    fun onFailure(exception: NullPointerException)
}
