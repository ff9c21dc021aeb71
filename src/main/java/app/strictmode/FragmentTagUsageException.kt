/*
 * Reports a fragment added through a <fragment> tag and keeps the container, which may be null,
 * for handlers.
 */
package app.strictmode

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagUsageException(
    fragment: Fragment, @JvmField
    val container: ViewGroup?,
) : FragmentException(
    fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $container",
) {
}
