/*
 * Shows a finished case image whose file path and style name come in through the intent, with
 * reload, download, share and home actions and a bottom native ad. readIntentExtras must run
 * before setupViews, because setupViews loads the image from the path it stores. Two collectors
 * react to the background path and save flows. SCREEN_NAME tags both the ad load and the report
 * made in onDestroy.
 */
package com.norribex.phonecase.ui.activity

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.norribex.phonecase.R
import app.binding2.FragmentResultCaseBinding
import consent.StoragePermissionCallback
import viewbinding.viewBinding
import kotlinx.coroutines.launch
import app.dispatch.ClickDispatcher
import app.zalsavik.ui.BaseActivity
import app.zalsavik.ui.ResultCaseBackgroundCollector
import app.zalsavik.ui.ResultCaseDialogCollector
import app.zalsavik.ui.ResultClickHandler
import extensions.setOnSingleClick
import app.admob.AdViewModel
import app.admob.WallpaperViewModel

class ResultCaseActivity : BaseActivity(
    R.layout.fragment_result_case,
    7
) {
    /**
     * Null when the caller sent no path; setupViews then skips loading the image.
     */
    var currentPath: String? = null
    val binding by viewBinding(FragmentResultCaseBinding::class.java)
    val styleViewModel: WallpaperViewModel by viewModels()
    val adViewModel: AdViewModel by viewModels()
    /**
     * Becomes an empty string when the extra is missing, so the result_show event always has a
     * style_name value.
     */
    var styleName = ""

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. StoragePermissionCallback receives the map of requested
     * permissions and their grant results.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            StoragePermissionCallback(this)
        )

    override fun readIntentExtras() {
        currentPath = intent.getStringExtra(EXTRA_CURRENT_PATH)
        styleName = intent.getStringExtra(EXTRA_STYLE_NAME) ?: ""
        adViewModel.logEvent(
            "result_show",
            hashMapOf("style_name" to styleName)
        )
    }

    override fun setClickListeners() {
        binding.imgReload.setOnSingleClick(ResultClickHandler(this, 0))
        binding.imgDownload.setOnSingleClick(ResultClickHandler(this, 1))
        binding.imgShare.setOnSingleClick(ResultClickHandler(this, 2))
        // Unlike the other three buttons, home uses a plain click listener, so repeat taps are not
        // limited.
        binding.imgHome.setOnClickListener(ClickDispatcher(this, 6))
    }

    override fun observeViewModel() {
        // Each flow gets its own coroutine so background updates and save results are handled
        // independently; both end with the activity's lifecycle.
        lifecycleScope.launch { ResultCaseBackgroundCollector(styleViewModel.backgroundPathFlow, this@ResultCaseActivity, this@ResultCaseActivity).collect() }
        lifecycleScope.launch { ResultCaseDialogCollector(styleViewModel.saveFlow, this@ResultCaseActivity, this@ResultCaseActivity).collect() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same SCREEN_NAME that setupViews passed to loadNativeAd.
        adViewModel.reportTag(SCREEN_NAME)
    }

    override fun setupViews() {
        setWindowApply(binding.main)
        currentPath?.let { Glide.with(this).load(it).into(binding.imgCase) }

        adViewModel.loadNativeAd(
            this,
            binding.frameBanner,
            "native_bottom",
            SCREEN_NAME
        )
    }

    companion object {
        private const val SCREEN_NAME = "ResultCaseActivity"

        /**
         * Intent keys that a caller uses when starting this screen; readIntentExtras reads them
         * back.
         */
        const val EXTRA_CURRENT_PATH = "CURRENT_PATH"
        const val EXTRA_STYLE_NAME = "STYLE_NAME"
    }
}
