package adapi

/** The outcome of an app-open load. */
interface AdLoadCallback2 {
    fun onSuccess(controller: AppOpenController)

    fun onFailure(exception: NullPointerException)
}
