/*
 * Each value is replaced by its toString, so 3 becomes "3"; a null map stays null.
 */
package app.admob

/** Sends the event to the analytics SDKs, its parameters as strings. */
internal fun AdViewModel.logEventInternal(event: String, map: HashMap<String, Any>?) {
    admobManager.logEvent(event, map?.let { params -> HashMap(params.mapValues { it.value.toString() }) })
}
