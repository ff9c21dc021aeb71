/*
 * Sets four JSON options: ignore unknown keys, encode defaults, omit explicit nulls, coerce input
 * values.
 */
package app.task

import json.JsonOptions

val JsonConfigurer: (JsonOptions) -> Unit = {
    it.ignoreUnknownKeys = true
    it.encodeDefaults = true
    it.explicitNulls = false
    it.coerceInputValues = true
}
