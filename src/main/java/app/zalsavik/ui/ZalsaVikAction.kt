/*
 * Runs one step of the case-making flow on the activity's views, chosen by an integer step code.
 * Steps 0, 1 and 5 and the fallback branch set the stage icon, set up the drawing view and swap
 * the fragment in frameLayout. Steps 2, 3 and 4 close a stage and pass a new action for the next
 * step to delayCongratulation: 2 leads to 1, 3 leads to 6 (the fallback spray stage), and 4 leads
 * to 0. Step 5 passes nothing on. Every branch touches views, so invoke must run on the main
 * thread.
 */
package app.zalsavik.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import app.torverex.ui.ColorSolidFragment
import app.torverex.ui.KeyChainFragment
import app.torverex.ui.MakeItemCaseFragment
import app.drawing.DrawType
import app.drawing.StrokeType
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import app.ads2.DelegatingHandler

/**
 * One step of the color-case flow in [MakeZalsaVikActivity], selected by [step].
 */
class ZalsaVikAction(
    private val activity: MakeZalsaVikActivity,
    private val step: Int,
) : () -> Unit {

    /**
     * Any step outside 0 to 5, including the 6 that step 3 passes on, falls to the else branch.
     */
    override fun invoke() {
        when (step) {

            // Sticker stage: show the item fragment
            0 -> with(activity) {
                binding.imgState.setImageResource(R.drawable.ic_emoji_case)

                binding.frameLayout.visibility = View.VISIBLE
                binding.timeCounter.visibility = View.GONE
                binding.timeCounter.reset()

                // Committing a transaction after the state is saved throws IllegalStateException,
                // so the swap is skipped when the activity is saving state or its fragment manager
                // is destroyed.
                if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                    // slide_in_left is used for both the enter and exit animation, and the two
                    // zeros mean no animation when the back stack pops; the fragment is created
                    // from its class with no arguments.
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_in_left, 0, 0
                        )
                        .replace(binding.frameLayout.id, MakeItemCaseFragment::class.java, null)
                        .commit()
                }
            }

            // Paint stage: reset the brush and show the color fragment
            1 -> with(activity) {
                binding.imgState.setImageResource(R.drawable.ic_paint_case)

                val glueCase = binding.drawingView
                glueCase.typeDraw = DrawType.PAINT
                glueCase.binding.apply {
                    // Resetting the path drops any unfinished stroke from the earlier stage. The
                    // size of 50 holds until the slider first reports progress.
                    drawingView.brush.path.reset()
                    drawingView.brush.strokeType = StrokeType.PAINT
                    drawingView.brush.size = 50

                    brushStroke.visibility = View.VISIBLE
                    penGlue.rotation = 0f
                    // The pen icon goes back to the drawing view's stored penX and penY with no
                    // rotation, then is hidden.
                    penGlue.translationX = glueCase.penX
                    penGlue.translationY = glueCase.penY
                    penGlue.visibility = View.GONE
                    // Each slider change is copied straight into the brush size, which replaces
                    // the 50 set above.
                    brushStroke.setProgressListener { drawingView.brush.size = it }
                    drawingView.setListener(DelegatingHandler(glueCase))
                }

                binding.timeCounter.visibility = View.GONE
                binding.frameLayout.visibility = View.VISIBLE
                binding.timeCounter.reset()

                if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                    supportFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_in_left, 0, 0
                        )
                        .replace(binding.frameLayout.id, ColorSolidFragment::class.java, null)
                        .commit()
                }
            }

            // Glue stage finished: clear the glue once and disable touch on it
            2 -> {
                val glueView = activity.binding.drawingView.binding.glueView
                // The isCleared flag makes the wipe happen once, so a repeat of step 2 skips it,
                // while touch is still disabled below on every run.
                if (!glueView.isCleared) {
                    glueView.isCleared = true
                    glueView.paths.clear()
                    glueView.currentPath.path.reset()
                    glueView.invalidate()
                }

                glueView.isEnabled = false
                glueView.isClickable = false
                glueView.setTouchable(false)

                // Hands an action for step 1, the paint stage, to delayCongratulation.
                activity.delayCongratulation(ZalsaVikAction(activity, 1))
            }

            // Paint stage finished: go on to the spray stage
            3 -> {
                activity.delayCongratulation(ZalsaVikAction(activity, 6))
            }

            // Spray stage finished: switch to stickers
            4 -> with(activity) {
                binding.txtCongratulation.setImageResource(R.drawable.ic_text_wonderful)

                val glueCase = binding.drawingView
                glueCase.typeDraw = DrawType.STICKER
                glueCase.binding.glassView.visibility = View.VISIBLE
                glueCase.binding.fragmentSticker.visibility = View.VISIBLE

                // The sticker views are shown here, before the step 0 action, which sets the icon
                // and swaps in the item fragment.
                delayCongratulation(ZalsaVikAction(activity, 0))
            }

            // Done stage: stop sticker editing and show the key chain fragment
            5 -> with(activity) {
                val glueCase = binding.drawingView
                glueCase.typeDraw = DrawType.DONE
                glueCase.binding.apply {
                    fragmentSticker.stickerView.setLockView(false)
                    fragmentSticker.stickerView.isCompleted = true
                    fragmentSticker.stickerView.invalidate()
                    // With the sticker view marked completed and both listeners cleared, the
                    // sticker and draw views send no further callbacks.
                    fragmentSticker.stickerView.setViewListener(null)
                    fragmentSticker.drawView.listener = null
                    imgKeyChain.visibility = View.VISIBLE
                }

                binding.imgState.setImageResource(R.drawable.ic_done_case)

                // This uses the same state-saved guard as the earlier stages, but this swap has no
                // custom animation.
                if (!supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                    supportFragmentManager.beginTransaction()
                        .replace(binding.frameLayout.id, KeyChainFragment::class.java, null)
                        .commit()
                }
            }

            // Spray / drying stage
            else -> with(activity) {
                val glueCase = binding.drawingView
                glueCase.typeDraw = DrawType.SPRAY
                glueCase.binding.apply {
                    // The DRY stroke type and the air animation background set up the drying
                    // stage. Further down, frameLayout is hidden and timeCounter is shown in its
                    // place.
                    drawingView.brush.strokeType = StrokeType.DRY

                    penGlue.setImageResource(R.drawable.ic_spray_color)
                    colorAnimation.visibility = View.GONE
                    brushStroke.visibility = View.GONE
                    dryView.setBackgroundResource(R.drawable.air_animation)
                }

                binding.imgState.setImageResource(R.drawable.ic_dry_case)
                binding.timeCounter.visibility = View.VISIBLE
                binding.frameLayout.visibility = View.GONE
                // Posted to the main looper, so the drying timer starts on the UI thread 1000 ms
                // after the spray stage is set up.
                Handler(Looper.getMainLooper()).postDelayed(
                    { binding.timeCounter.setOnTimeListener(activity); binding.timeCounter.start() },
                    1000L
                )
            }
        }
    }
}
