/*
 * Holds an Android Context as a read-only property for other code to reach.
 */
package app.phone

import android.content.Context

class ContextHolder(val context: Context)
