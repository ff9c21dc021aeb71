/*
 * Wraps the left-hand value of an Either, comparing and hashing by that value.
 */
package app.either

class Left<out L>(val value: L) : Either<L, Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Left<*>) return false
        return value == other.value
    }

    /**
     * A null value hashes to 0.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Either.Left($value)"
}
