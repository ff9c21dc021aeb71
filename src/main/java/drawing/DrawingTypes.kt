/*
 * Holds the stroke data and the listener types shared by the drawing surface and its step timer.
 */
package drawing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Path
import android.view.MotionEvent
import app.drawing.StrokeType
import com.norribex.phonecase.utlis.ProgressBarView

/** One stroke: its path, how it is drawn, its width and colour. */
class StrokePath(
    val path: Path = Path(),
    var strokeType: StrokeType = StrokeType.PAINT,
    var size: Int = 100,
    var color: Int = 0,
) {
    /**
     * Path(other.path) copies the path's contents, so editing either stroke's path afterwards
     * leaves the other unchanged.
     */
    constructor(other: StrokePath) : this(Path(other.path), other.strokeType, other.size, other.color)
}

/** Told of each touch on a drawing surface, so the pen can follow the finger. */
fun interface GlueListener {
    fun onPenTouch(motionEvent: MotionEvent)
}

/** Told when the step timer has run its full time. */
fun interface TimeListener {
    fun onTimeEnd()
}

/** Ends the timer's run and tells its listener, unless the run was cancelled. */
class ProgressAnimatorListener(private val view: ProgressBarView) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        // Animator calls onAnimationEnd after a cancel as well, so this flag is what stops a
        // cancelled run from reporting that time has ended.
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        // Cleared on every finish, whether the run was cancelled or not.
        view.running = false
        if (!cancelled) view.timeListener?.onTimeEnd()
    }
}
