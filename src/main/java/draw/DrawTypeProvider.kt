/*
 * Lets callers ask a screen for its case's current editor step.
 */
package draw

import app.drawing.DrawType

/** A screen that tells which editor step its case is in. */
interface DrawTypeProvider {
    val drawType: DrawType
}
