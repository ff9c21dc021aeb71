package json.binding

import i6.m_2
import i6.s_2

import p5.r_2

/**
 * Groups what is needed to handle one JSON field; parameter may be null.
 */
internal data class PropertyBinding(
  val jsonName: String,
  val adapter: r_2<Any?>,
  val property: s_2,
  val parameter: m_2?,
  val propertyIndex: Int
) {
  override fun toString(): String =
    "Binding(jsonName=$jsonName, adapter=$adapter, property=$property, parameter=$parameter, propertyIndex=$propertyIndex)"
}
