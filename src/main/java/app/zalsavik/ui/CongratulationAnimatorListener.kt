/*
 * Hides the congratulation text when the animator ends, after first running the optional onEnd
 * callback; start, repeat and cancel are ignored.
 */
package app.zalsavik.ui

import android.animation.Animator
import android.view.View
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity

class CongratulationAnimatorListener(private val onEnd: (() -> Unit)?, private val activity: MakeZalsaVikActivity) : Animator.AnimatorListener {

  override fun onAnimationCancel(animation: Animator) {
  }

  override fun onAnimationEnd(animation: Animator) {
    onEnd?.invoke()
    val binding = activity.binding
    val txtCongratulation: View = binding.txtCongratulation
    // GONE also removes the view from layout, not only from sight.
    txtCongratulation.setVisibility(View.GONE)
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
