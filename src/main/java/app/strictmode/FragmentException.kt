/*
 * Abstract unchecked exception base that exposes the fragment involved as a public field.
 */
package app.strictmode

import androidx.fragment.app.Fragment

abstract class FragmentException(@JvmField val fragment: Fragment, message: String?) :
    RuntimeException(message)
