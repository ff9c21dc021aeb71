/*
 * Bundles, for one JSON field, its name, its Moshi adapter, its Kotlin property, an optional
 * constructor parameter and the property's index.
 */
package json.binding

import com.squareup.moshi.JsonAdapter

import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1

internal data class PropertyBinding(
  val jsonName: String,
  val adapter: JsonAdapter<Any?>,
  val property: KProperty1<Any, Any?>,
  val parameter: KParameter?,
  val propertyIndex: Int
) {
  /**
   * The printed name is "Binding", not the class name.
   */
  override fun toString(): String =
    "Binding(jsonName=$jsonName, adapter=$adapter, property=$property, parameter=$parameter, propertyIndex=$propertyIndex)"
}
