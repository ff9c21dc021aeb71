/*
 * Shows constructor arguments as a read-only map keyed by parameter. Lookups index parameterValues
 * with the key's c value and treat slots still holding AbsentValue as missing. The entries set
 * pairs keys with values by list position, so the two collections must line up index for index.
 */
package json.binding

import P5.i_2

import i6.m_2

import java.util.AbstractMap
import java.util.LinkedHashSet

import l6.W_2

internal class ConstructorArgsMap(
  private val parameterKeys: List<m_2>,
  private val parameterValues: Array<Any?>
) : i_2<m_2, Any?>() {

  // Parameters whose value is still AbsentValue count as missing.
  override fun containsKey(key: m_2): Boolean {
    return parameterValues[(key as W_2).c] !== AbsentValue
  }

  override fun get(key: m_2): Any? {
    val value = parameterValues[(key as W_2).c]
    // A missing parameter and an explicit null both come back as null, so use containsKey to tell
    // them apart.
    return if (value !== AbsentValue) value else null
  }

  // Writes are ignored.
  override fun put(key: m_2, value: Any?): Any? = null

  override val entries: MutableSet<MutableMap.MutableEntry<m_2, Any?>>
    get() = parameterKeys
      .mapIndexed { index, key -> AbstractMap.SimpleEntry<m_2, Any?>(key, parameterValues[index]) }
      .filterTo(LinkedHashSet<MutableMap.MutableEntry<m_2, Any?>>()) { it.value !== AbsentValue }
}
