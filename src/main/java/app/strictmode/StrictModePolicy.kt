package app.strictmode

class StrictModePolicy(
    @JvmField val flags: Set<*>,
    allowedViolations: Map<*, *>,
) {
    @JvmField
    val violations: LinkedHashMap<Any?, Any?>

    /**
     * The violations map always starts empty; LinkedHashMap keeps insertion order.
     */
    init {
        val violations = LinkedHashMap<Any?, Any?>()

        this.violations = violations
    }

    companion object {
        @JvmField
        val DEFAULT = StrictModePolicy(emptySet<Any?>(), emptyMap<Any?, Any?>())
    }
}
