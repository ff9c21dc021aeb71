package app.ads2

import android.view.MotionEvent
import app.adlisteners.AdResult
import app.adlisteners.AdResultCallback
import com.norribex.phonecase.utlis.LayoutGlueCase
import drawing.GlueListener

/**
 * Shared handler whose [wrapped] target depends on which of its roles is being used: the glue
 * pen's touch listener (wrapping a LayoutGlueCase) and a preload's Boolean outcome (wrapping a
 * function). Its other roles, copies of library internals, stand in DelegatingHandlerLibrary.kt,
 * outside the build.
 */
class DelegatingHandler(var wrapped: Any?) : AdResultCallback<AdResult>, GlueListener {
    /**
     * Starts with no target.
     */
    constructor() : this(null)

    override fun onPenTouch(motionEvent: MotionEvent) {
        val glueCase = wrapped as LayoutGlueCase
        val viewPen = glueCase.binding.viewPen
        LayoutGlueCase.onDragTouch(glueCase, viewPen, motionEvent)
    }

    /**
     * Success reports true and onFailure reports false to the stored function. A null wrapped
     * ignores both.
     */
    override fun onSuccess(data: AdResult) {
        (wrapped as Function1<Boolean, Unit>?)?.invoke(true)
    }

    override fun onFailure(error: NullPointerException?) {
        (wrapped as Function1<Boolean, Unit>?)?.invoke(false)
    }
}
