/*
 * Holds only a private log tag, the class's simple name.
 */
package app.ads2

class LogTagHolder {
    companion object {
        private val TAG = LogTagHolder::class.java.simpleName
    }
}
