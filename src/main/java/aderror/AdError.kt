/*
 * A plain holder; toString prints the code before the message, for example AdError(-1, null).
 */
package aderror

/** A load or show failure of the ad module: the SDK's message and code (-1 for the module's own). */
class AdError(val message: String?, val code: Int) {
    override fun toString(): String = "AdError($code, $message)"
}
