/*
 * Lists the device kinds a case is made for; @Keep preserves their names through code shrinking.
 */
package style

import androidx.annotation.Keep

/**
 * The device a case is made for: phone, tablet or earbuds (TWE). DetailCase parcels the constant
 * name, so renaming a constant breaks reading.
 */
@Keep
enum class ColorCaseStyle {
    PHONE, TABLET, TWE
}
