/*
 * Routes one ValueAnimator update listener to a target picked by the kind code set at
 * construction. Each tick either copies the animated Float into alpha or scale, updates a layered
 * drawable, forwards the animator, or rescales a progress bar; the target is cast unchecked, so
 * one that does not match its kind throws ClassCastException.
 */
package app.dispatch

import android.animation.ValueAnimator
import animation.LayeredAnimationDrawable
import animation.UpdateMode
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import com.norribex.phonecase.utlis.ProgressBarView

class AnimatorUpdateDispatcher(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 ->
                (target as DropdownIconHandler).run {
                    iconView.alpha = animation.animatedValue as Float
                }

            1 -> (target as LayeredAnimationDrawable).run {
                // When updates are enabled the drawable only invalidates itself; otherwise
                // progress goes into the root layer, and is skipped if there is none.
                if (updateMode == UpdateMode.ENABLED) {
                    invalidateSelf()
                } else {
                    rootLayer?.setProgress(animator.currentValue())
                }
            }

            2 -> com.applovin.exoplayer2.ui.b_2.a(target as com.applovin.exoplayer2.ui.b_2, animation)

            3 ->
                (target as MakeZalsaVikActivity).run {
                    binding().overlayView.alpha = animation.animatedValue as Float
                    binding().overlayView.scaleX = animation.animatedValue as Float
                    binding().overlayView.scaleY = animation.animatedValue as Float
                }

            else ->
                (target as ProgressBarView).run {
                    // Every kind except 0 to 3 ends here; for example, 30f over a maxProgress of
                    // 120 gives 0.25.
                    progressFraction = (animation.animatedValue as Float) / maxProgress
                    invalidate()
                }
        }
    }
}
