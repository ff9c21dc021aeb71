/*
 * Wraps the right-hand value of an Either, comparing and hashing by that value.
 */
package app.either

class Right<out R>(val value: R) : Either<Nothing, R>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A Left holding an equal value is never equal to this.
        if (other !is Right<*>) return false
        return value == other.value
    }

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = "Either.Right($value)"
}
