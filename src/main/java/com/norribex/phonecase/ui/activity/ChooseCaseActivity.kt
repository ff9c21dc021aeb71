/*
 * Lets the user pick a case for the style passed under CURRENT_TYPE. It sets up the window and a
 * native ad, starts loading categories, and wires the screen to view models in a fixed pattern.
 * Four collectors each get one flow plus this activity, so they can reach its bindings and fields.
 * Three click handlers are told apart by an index. typeStyle, detailCase and progressHud are
 * public mutable fields, open to the collectors and handlers that receive the activity.
 */
package com.norribex.phonecase.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.admob.AdViewModel
import app.admob.StickerViewModel
import app.admob.WallpaperViewModel
import app.admob.loadCategories
import app.binding2.ChooseCaseBinding
import app.util.getParcelableCompat
import app.zalsavik.ui.BaseActivity
import app.zalsavik.ui.ChooseCaseClickHandler
import app.zalsavik.ui.ChooseCasePremiumCollector
import app.zalsavik.ui.ChooseCaseBackgroundCollector
import app.zalsavik.ui.ChooseCaseCategoryCollector
import app.zalsavik.ui.ChooseCaseDetailCaseCollector
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.TypeStyle
import com.norribex.phonecase.R
import com.norribex.yourbase.base.ProgressHUD
import extensions.setOnSingleClick
import kotlinx.coroutines.launch
import viewbinding.viewBinding

/**
 * Choose case: one CasePhoneFragment tab per category of the style given under CURRENT_TYPE, the
 * chosen case's preview over the saved background, then the editor with the case as CURRENT_ITEM.
 */
class ChooseCaseActivity : BaseActivity(R.layout.fragment_choose_case, 0) {
    val binding by viewBinding(ChooseCaseBinding::bind)
    val styleViewModel by viewModels<WallpaperViewModel>()
    val adViewModel by viewModels<AdViewModel>()
    val sharedViewModel by viewModels<StickerViewModel>()

    var typeStyle: TypeStyle? = null
    var detailCase: DetailCase? = null
    var progressHud: ProgressHUD? = null

    override fun readIntentExtras() {
        // Stays null when the intent has no extras, because the safe call skips the lookup
        // entirely.
        typeStyle = intent.extras?.getParcelableCompat("CURRENT_TYPE", TypeStyle::class.java)
    }

    override fun setupViews() {
        setWindowApply(binding.root)
        // The same TAG is passed to reportTag in onDestroy, pairing this ad request with its
        // teardown report.
        adViewModel.loadNativeAd(this, binding.frameBanner, "native_bottom", TAG)
    }

    override fun initData() {
        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed before it
        // finishes.
        lifecycleScope.launch { styleViewModel.loadCategories() }
    }

    override fun observeData() {
        // Each collector gets its own coroutine, so a collector that keeps collecting does not
        // hold back the ones launched after it.
        lifecycleScope.launch { ChooseCaseCategoryCollector(styleViewModel.categoriesState, this@ChooseCaseActivity, this@ChooseCaseActivity).collect() }
        lifecycleScope.launch { ChooseCaseBackgroundCollector(styleViewModel.backgroundPathFlow, this@ChooseCaseActivity, this@ChooseCaseActivity).collect() }
        lifecycleScope.launch { ChooseCaseDetailCaseCollector(sharedViewModel.detailCaseFlow, this@ChooseCaseActivity, this@ChooseCaseActivity).collect() }
        lifecycleScope.launch { ChooseCasePremiumCollector(sharedViewModel.premiumFlow, this@ChooseCaseActivity, this@ChooseCaseActivity).collect() }
    }

    override fun setupClickListeners() {
        // The integer picks the action inside the shared handler type: 0 back, 1 change, 2 done.
        binding.imgBack.setOnSingleClick(ChooseCaseClickHandler(this, 0))
        binding.imgChange.setOnSingleClick(ChooseCaseClickHandler(this, 1))
        binding.imgDone.setOnSingleClick(ChooseCaseClickHandler(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // A progress HUD still showing is dismissed so it does not outlive the activity.
        progressHud?.dismiss()
        adViewModel.reportTag(TAG)
    }

    companion object {
        private const val TAG = "ChooseCaseActivity"
    }
}
