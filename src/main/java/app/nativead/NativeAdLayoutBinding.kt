/*
 * Gives a code-built FrameLayout the ViewBinding shape: nothing is inflated, the inflater only
 * supplies the context, and the binding returns that frame as its root.
 */
package app.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

/** The frame an AppLovin native ad view is put in, added to the CustomNativeView. */
class NativeAdLayoutBinding private constructor(val container: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = container

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): NativeAdLayoutBinding {
            val container = FrameLayout(inflater.context)
            // With attachToParent false the frame stays detached, and the caller must add
            // getRoot() to a parent itself.
            if (attachToParent) parent.addView(container)
            return NativeAdLayoutBinding(container)
        }
    }
}
