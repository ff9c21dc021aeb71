/*
 * Pushes the given ad flag to stateChannel, suspending until emit returns.
 */
package app.admob

suspend fun AdViewModel.publishAdFlag(value: Boolean) {
    stateChannel.emit(value)
}
