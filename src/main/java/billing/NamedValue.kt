/*
 * Wraps an integer kind with an optional name; the String constructor sets kind 2.
 */
package billing

class NamedValue(val kind: Int) {
    var name: String? = null

    constructor(name: String) : this(2) {
        this.name = name
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 2 prints its name; other kinds use Object's default.
            2 -> name!!
            else -> super.toString()
        }
    }
}
