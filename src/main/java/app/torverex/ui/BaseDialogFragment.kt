package app.torverex.ui

import androidx.fragment.app.DialogFragment

/**
 * Dialog whose content view is inflated from [layoutId] unless the subclass builds its own view.
 */
abstract class BaseDialogFragment(layoutId: Int) : DialogFragment(layoutId)
