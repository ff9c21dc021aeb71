/*
 * Runs the background picker. initData starts loading backgrounds into the view model, and
 * observeData collects the list and the saved path in separate coroutines. setupViews builds an
 * adapter with no row selected and sends row picks to PickBackgroundClickHandler with index 2.
 * Back and done use the same handler with indexes 0 and 1. onDestroy detaches the adapter.
 */
package com.norribex.phonecase.ui.activity

import app.adapter.BackgroundAdapter
import app.adapter.ItemDiffCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.admob.AdViewModel
import app.admob.WallpaperViewModel
import app.admob.loadBackgrounds
import app.binding2.PickBackgroundBinding
import app.zalsavik.ui.BaseActivity
import app.zalsavik.ui.PickBackgroundClickHandler
import app.zalsavik.ui.PickBackgroundPathCollector
import app.zalsavik.ui.PickBackgroundListCollector
import com.norribex.phonecase.R
import com.norribex.yourbase.base.ProgressHUD
import extensions.setOnSingleClick
import kotlinx.coroutines.launch
import viewbinding.viewBinding

class PickBackgroundActivity : BaseActivity(R.layout.fragment_pick_background, 5) {
    private val binding by viewBinding(PickBackgroundBinding::bind)
    val viewModel by viewModels<WallpaperViewModel>()
    val analyticsViewModel by viewModels<AdViewModel>()

    /**
     * Set in setupViews and cleared in onDestroy, so it is null outside that span.
     */
    var adapter: BackgroundAdapter? = null
    /**
     * Starts null; nothing in this class assigns it.
     */
    var selectedKey: String? = null
    private var progressHud: ProgressHUD? = null

    override fun initData() {
        // Results arrive through viewModel.backgrounds, which observeData collects.
        lifecycleScope.launch { loadBackgrounds(viewModel) }
    }

    override fun setupClickListeners() {
        binding.run {
            imgBack.setOnSingleClick(PickBackgroundClickHandler(this@PickBackgroundActivity, 0))
            imgDone.setOnSingleClick(PickBackgroundClickHandler(this@PickBackgroundActivity, 1))
        }
    }

    override fun observeData() {
        lifecycleScope.launch { PickBackgroundListCollector(viewModel.backgrounds, this@PickBackgroundActivity, this@PickBackgroundActivity).collect() }

        // The saved path is collected separately from the list state; it marks the chosen row.
        lifecycleScope.launch { PickBackgroundPathCollector(viewModel.backgroundPathFlow, this@PickBackgroundActivity, this@PickBackgroundActivity).collect() }
    }

    override fun setupViews() {
        setWindowApply(binding.main)
        // Native ad goes into frameBanner under this screen's tag, which matches the tag passed to
        // reportTag.
        analyticsViewModel.loadNativeAd(
            this@PickBackgroundActivity,
            binding.frameBanner,
            "native_bottom",
            "PickBackgroundActivity"
        )

        // Rows start at index 0, so -1 marks none of them as selected at first.
        adapter = BackgroundAdapter(ItemDiffCallback(0)).apply {
            selectedPosition = -1
            // Row picks use the same handler class as the buttons, told apart by index 2.
            onItemSelected = PickBackgroundClickHandler(this@PickBackgroundActivity, 2)
        }
        binding.rcvBackground.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The RecyclerView lets go of the adapter before the field is dropped, so neither
        // reference remains after destroy.
        binding.rcvBackground.adapter = null
        adapter = null
        // The tag passed here is the screen's tag.
        analyticsViewModel.reportTag("PickBackgroundActivity")
    }

}
