/*
 * Runs the case editing screen. A DetailCase read from the intent goes to the wallpaper view
 * model, and six collectors follow the wallpaper and sticker flows. Back, done and reload taps go
 * to MakeZalsaVikClickHandler with indexes 0 to 2. A timer view calls onTimeEnd, which taps Done,
 * and it pauses and resumes with the activity. The public step methods each log an event and show
 * an interstitial whose callback runs ZalsaVikAction with a step index. onDestroy detaches
 * listeners, clears paths, recycles the glass bitmap and cancels the animator.
 */
package com.norribex.phonecase.ui.activity

import android.animation.ValueAnimator
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.admob.setDetails
import app.binding2.MakeZalsaVikBinding
import app.zalsavik.ui.BaseActivity
import app.zalsavik.ui.CongratulationAnimatorListener
import app.zalsavik.ui.ZalsaVikKeyChainCollector
import app.zalsavik.ui.ZalsaVikPremiumCollector
import app.zalsavik.ui.LoadGlassBitmap
import app.zalsavik.ui.MakeZalsaVikClickHandler
import app.zalsavik.ui.ZalsaVikAction
import app.zalsavik.ui.ZalsaVikBitmapCollector
import app.zalsavik.ui.ZalsaVikCanCollector
import app.zalsavik.ui.ZalsaVikBackgroundCollector
import app.zalsavik.ui.ZalsaVikStickerCollector
import com.norribex.domain.model.DetailCase
import com.norribex.phonecase.R
import app.drawing.DrawType
import draw.DrawTypeProvider
import drawing.TimeListener
import extensions.setOnSingleClick
import kotlinx.coroutines.launch
import viewbinding.viewBinding
import app.admob.AdViewModel
import app.admob.WallpaperViewModel
import app.admob.StickerViewModel

class MakeZalsaVikActivity : BaseActivity(R.layout.fragment_make_color_case, 3), DrawTypeProvider, TimeListener {
    val binding by viewBinding(MakeZalsaVikBinding::bind)
    val colorViewModel by viewModels<WallpaperViewModel>()
    val sprayViewModel by viewModels<StickerViewModel>()
    val analyticsViewModel by viewModels<AdViewModel>()

    /**
     * Null when the intent has no CURRENT_ITEM or holds another type; the logged events then send
     * an empty style_name.
     */
    var detailCase: DetailCase? = null

    /**
     * Read from the drawing view on each access, so it always reflects the view's current type.
     */
    override val drawType: DrawType get() = binding.drawingView.typeDraw

    /** The step's time is up: the step ends as if Done were tapped. */
    override fun onTimeEnd() {
        binding.imgDone.performClick()
    }

    override fun readIntentExtras() {

        // On API 34 and up the type-checked overload is used; below that the safe cast gives null
        // instead of throwing when the extra is another Parcelable.
        detailCase = if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableExtra("CURRENT_ITEM", DetailCase::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("CURRENT_ITEM") as? DetailCase
        }

        //Logging
        analyticsViewModel.logEvent("glue_case_show", hashMapOf<String, Any>("style_name" to (detailCase?.styleEnum?.name ?: "")))
    }

    override fun setupClickListeners() {
        binding.run {
            // Each tap builds a fresh handler and calls it with the tapped view; only the index
            // differs between the three buttons.
            imgBack.setOnSingleClick { MakeZalsaVikClickHandler(this@MakeZalsaVikActivity, 0)(it) }
            imgDone.setOnSingleClick { MakeZalsaVikClickHandler(this@MakeZalsaVikActivity, 1)(it) }
            imgReload.setOnSingleClick { MakeZalsaVikClickHandler(this@MakeZalsaVikActivity, 2)(it) }
        }
    }

    override fun observeData() {
        // Each flow gets its own coroutine, so a flow that suspends does not hold up the others.
        lifecycleScope.launch { ZalsaVikBackgroundCollector(colorViewModel.backgroundPathFlow, this@MakeZalsaVikActivity, this@MakeZalsaVikActivity).collect() }

        lifecycleScope.launch { ZalsaVikBitmapCollector(colorViewModel.frameBitmap, this@MakeZalsaVikActivity, this@MakeZalsaVikActivity).collect() }

        lifecycleScope.launch { ZalsaVikCanCollector(sprayViewModel.sprayItem, this@MakeZalsaVikActivity, this@MakeZalsaVikActivity).collect() }

        lifecycleScope.launch { ZalsaVikStickerCollector(sprayViewModel.stickerImageFlow, this@MakeZalsaVikActivity, this@MakeZalsaVikActivity).collect() }

        lifecycleScope.launch { ZalsaVikKeyChainCollector(sprayViewModel.keyChainFlow, this@MakeZalsaVikActivity, this@MakeZalsaVikActivity).collect() }

        lifecycleScope.launch { ZalsaVikPremiumCollector(sprayViewModel.premiumFlow, this@MakeZalsaVikActivity, this@MakeZalsaVikActivity).collect() }
    }

    override fun setupViews() {
        setWindowApply(binding.root)
        // detailCase may still be null here if the intent lacked it.
        colorViewModel.setDetails(detailCase)

        lifecycleScope.launch { LoadGlassBitmap(this@MakeZalsaVikActivity).load() }

        analyticsViewModel.loadNativeAd(
            this@MakeZalsaVikActivity,
            binding.frameBanner,
            "native_bottom",
            "MakeZalsaVikActivity"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsViewModel.reportTag("MakeZalsaVikActivity")
        // With the listener cleared, the timer can no longer call onTimeEnd, which would click
        // Done.
        binding.timeCounter.setOnTimeListener(null)

        // Release the bitmaps held by the case editing views
        val caseBinding = binding.drawingView.binding
        caseBinding.drawingView.run {
            setListener(null)
            // The listener is cleared before the stored paths are emptied.
            paths.clear()
        }
        caseBinding.glassView.run {
            // After recycling, the field is set to null so the view keeps no reference to the
            // recycled bitmap.
            bitmap?.recycle()
            bitmap = null
        }
        // The animator is cancelled, so no further frame draws the timer.
        binding.timeCounter.reset()

        // ValueAnimator.cancel() still calls onAnimationEnd, so a pending onCompleted from
        // delayCongratulation runs here during teardown.
        animator?.run {
            // run captured the animator before the field is nulled, so pause and cancel still act
            // on the running instance.
            pause()
            cancel()
            animator = null
        }
    }

    override fun onPause() {
        super.onPause()
        // The timer follows the activity: paused here and resumed in onResume.
        binding.timeCounter.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.timeCounter.resume()
    }

    /**
     * Holds the animator from the latest delayCongratulation call so onDestroy can cancel it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Scales the text from half size to full size over 1000 ms, then runs onCompleted and hides
     * the text when the animation ends.
     */
    fun delayCongratulation(onCompleted: () -> Unit) {
        binding.txtCongratulation.isVisible = true
        // ValueAnimator's default interpolator is symmetric, so at 500 ms of the 1000 ms run the
        // scale is 0.75.
        animator = ValueAnimator.ofFloat(0.5f, 1f)
        animator?.duration = 1000
        animator?.addUpdateListener {
            val scale = it.animatedValue as Float
            binding.txtCongratulation.scaleX = scale
            binding.txtCongratulation.scaleY = scale
        }
        // The listener gets both the callback and this activity.
        animator?.addListener(CongratulationAnimatorListener(onCompleted, this))
        animator?.start()
    }

    fun logSprayStep() {
        // style_name falls back to an empty string when detailCase or its styleEnum is null.
        analyticsViewModel.logEvent("choose_spray_show", hashMapOf<String, Any>("style_name" to (detailCase?.styleEnum?.name ?: "")))
        analyticsViewModel.showAd(
            this@MakeZalsaVikActivity,
            "inter_step2",
        ) { ZalsaVikAction(this@MakeZalsaVikActivity, 2)() }
    }

    fun logStickerStep() {
        analyticsViewModel.logEvent("add_sticker_show", hashMapOf<String, Any>("style_name" to (detailCase?.styleEnum?.name ?: "")))

        binding.drawingView.binding.run {
            // The flag makes the clearing run once: the first call clears paths, resets the brush
            // path and redraws, while later calls only hide viewPen.
            if (!drawingView.hideTextScreen) {
                drawingView.hideTextScreen = true
                drawingView.paths.clear()
                drawingView.brush.path.reset()
                // Forces a redraw so the cleared paths disappear at once.
                drawingView.invalidate()
            }
            viewPen.isVisible = false
        }

        // Same pattern as logSprayStep, with the interstitial placement and action index for step
        // 4.
        analyticsViewModel.showAd(
            this@MakeZalsaVikActivity,
            "inter_step4",
        ) { ZalsaVikAction(this@MakeZalsaVikActivity, 4)() }
    }

    companion object
}
