/*
 * Holds policy flags and an insertion-ordered violations map that starts empty; DEFAULT has no
 * flags.
 */
package app.strictmode

class StrictModePolicy(
    @JvmField val flags: Set<*>,
    allowedViolations: Map<*, *>,
) {
    @JvmField
    val violations: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    companion object {
        @JvmField
        val DEFAULT = StrictModePolicy(emptySet<Any?>(), emptyMap<Any?, Any?>())
    }
}
