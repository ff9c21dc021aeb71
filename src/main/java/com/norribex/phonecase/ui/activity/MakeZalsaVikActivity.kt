package com.norribex.phonecase.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Build
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.zalsavik.ui.BaseActivity
import com.norribex.domain.model.DetailCase
import com.norribex.phonecase.R
import com.norribex.phonecase.databinding.FragmentMakeZalsaVikBinding
import draw.DrawTypeProvider
import draw.TypeDraw
import extensions.setOnSingleClick
import kotlinx.coroutines.launch
import viewbinding.viewBinding
import viewmodel.AppViewModel
import viewmodel.CaseViewModel
import viewmodel.SprayViewModel

class MakeZalsaVikActivity : BaseActivity(R.layout.fragment_make_color_case, 3), DrawTypeProvider {
    private val binding by viewBinding(FragmentMakeZalsaVikBinding::bind)
    private val colorViewModel by viewModels<CaseViewModel>()
    private val sprayViewModel by viewModels<SprayViewModel>()
    private val analyticsViewModel by viewModels<AppViewModel>()

    private var detailCase: DetailCase? = null

    override fun getDrawType(): TypeDraw = binding.caseView.typeDraw

    override fun readIntentExtras() {

        // From API 34 the typed overload is used. Older versions use the deprecated call with a
        // safe cast. In both cases detailCase is null when the extra is missing or of another
        // type.
        detailCase = if (Build.VERSION.SDK_INT >= 34) {
            intent.getParcelableExtra("CURRENT_ITEM", DetailCase::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("CURRENT_ITEM") as? DetailCase
        }

        //Logging
        analyticsViewModel.logEvent("glue_case_show", mapOf("style_name" to (detailCase?.styleEnum?.name ?: "")))
    }

    override fun setupClickListeners() {
        binding.run {
            imgBack.setOnSingleClick { }
            imgDone.setOnSingleClick { }
            imgReload.setOnSingleClick { }
        }
    }

    override fun observeData() {
        val uiState = colorViewModel.uiState
        lifecycleScope.launch { uiState.collect { } }

        val caseState = colorViewModel.caseState
        lifecycleScope.launch { caseState.collect { } }

        val sprayItem = sprayViewModel.sprayItem
        lifecycleScope.launch { sprayItem.collect { } }

        val textSticker = sprayViewModel.textSticker
        lifecycleScope.launch { textSticker.collect { } }

        val backgroundSticker = sprayViewModel.backgroundSticker
        lifecycleScope.launch { backgroundSticker.collect { } }

        val background = sprayViewModel.background
        lifecycleScope.launch { background.collect { } }
    }

    override fun setupViews() {
        setWindowApply(binding.main)
        // Gets whatever readIntentExtras stored, which may be null.
        colorViewModel.setDetails(detailCase)

        lifecycleScope.launch { }

        analyticsViewModel.loadNative(
            this@MakeZalsaVikActivity,
            binding.frameBanner,
            "native_bottom",
            "MakeZalsaVikActivity"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsViewModel.onDispose("MakeZalsaVikActivity")
        // Detached first so no timer callback reaches the activity while it is being torn down.
        binding.progressBar.setOnTimeListener(null)

        // Release the bitmaps held by the case editing views
        val caseBinding = binding.caseView.binding
        // Listeners are cleared before the bitmaps are recycled so no callback draws a recycled
        // bitmap. Fields are nulled afterwards because a recycled bitmap cannot be drawn again.
        caseBinding.drawingView.run {
            drawListener = null
            drawBitmap?.recycle()
            maskBitmap?.recycle()
            resultBitmap?.recycle()
            paths.clear()
            undoPaths.clear()
            resultBitmap = null
            drawBitmap = null
            maskBitmap = null
        }
        caseBinding.glassImageView.run {
            bitmap?.recycle()
            bitmap = null
        }
        caseBinding.glueImageView.run {
            listener = null
            glueBitmap?.recycle()
            maskBitmap?.recycle()
            maskBitmap = null
            glueBitmap = null
        }
        caseBinding.seekBar.run {
            thumbBitmap?.recycle()
            thumbBitmap = null
            progressBitmap?.recycle()
            progressBitmap = null
            backgroundBitmap?.recycle()
            backgroundBitmap = null
        }
        binding.progressBar.run {
            // The animator is cancelled and its update listener dropped before the progress
            // bitmaps are recycled, so no further frame draws them.
            progressAnimator?.cancel()
            progressAnimator = null
            updateListener = null
            progressBitmap?.recycle()
            backgroundBitmap?.recycle()
            progressBitmap = null
            backgroundBitmap = null
        }

        // ValueAnimator.cancel() still calls onAnimationEnd, so a pending onCompleted from
        // playCongratulation runs here during teardown.
        animator?.run {
            pause()
            cancel()
            animator = null
        }
    }

    override fun onPause() {
        super.onPause()
        // Progress is paused while the screen is not in the foreground and continues in onResume.
        binding.progressBar.pauseProgress()
    }

    override fun onResume() {
        super.onResume()
        binding.progressBar.resumeProgress()
    }

    private var animator: ValueAnimator? = null
    /**
     * Scales the text from half size to full size over 1000 ms, then runs onCompleted when the
     * animation ends.
     */
    fun playCongratulation(onCompleted: () -> Unit) {
        binding.txtCongratulation.isVisible = true
        animator = ValueAnimator.ofFloat(0.5f, 1f)
        animator?.duration = 1000
        animator?.addUpdateListener {
            val scale = it.animatedValue as Float
            binding.txtCongratulation.scaleX = scale
            binding.txtCongratulation.scaleY = scale
        }
        animator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onCompleted()
            }
        })
        animator?.start()
    }

    fun logSprayStep() {
        analyticsViewModel.logEvent("choose_spray_show", mapOf("style_name" to (detailCase?.styleEnum?.name ?: "")))
        analyticsViewModel.showInterstitial(
            this@MakeZalsaVikActivity,
            "inter_step2",
        ) { }
    }

    fun logStickerStep() {
        analyticsViewModel.logEvent("add_sticker_show", mapOf("style_name" to (detailCase?.styleEnum?.name ?: "")))

        binding.caseView.binding.run {
            // Runs only the first time. It hides the text screen, drops the drawn paths and resets
            // the stroke in progress, then redraws.
            if (!drawingView.hideTextScreen) {
                drawingView.hideTextScreen = true
                drawingView.paths.clear()
                drawingView.currentStroke.path.reset()
                drawingView.invalidate()
            }
            viewPen.isVisible = false
        }

        analyticsViewModel.showInterstitial(
            this@MakeZalsaVikActivity,
            "inter_step4",
        ) { }
    }

    companion object
}
