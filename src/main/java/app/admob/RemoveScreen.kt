/*
 * Drops a screen's native-ad entry from the shared map by its tag.
 */
package app.admob

/** Forgets the native-ad state of a screen that is gone. */
internal fun AdViewModel.removeScreen(tag: String) {
    admobManager.nativeManager.nativeStates.remove(tag)
}
