/*
 * Holds a property name and a type, both fixed at construction, and prints them both through
 * toString.
 */
package app.metadata

import Q6.f_2
import l7.e_2
import app.metadata.V_2

internal class InlineClassRepresentation(
    val underlyingPropertyName: f_2,
    val underlyingType: e_2
) : V_2() {
    override fun toString(): String {
        return "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
    }
}
