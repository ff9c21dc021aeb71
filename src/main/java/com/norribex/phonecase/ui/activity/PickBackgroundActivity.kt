package com.norribex.phonecase.ui.activity

import app.adapter.BackgroundAdapter
import adapters.BackgroundDiffCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.zalsavik.ui.BaseActivity
import com.norribex.phonecase.R
import com.norribex.phonecase.databinding.FragmentPickBackgroundBinding
import com.norribex.yourbase.base.ProgressHUD
import extensions.setOnSingleClick
import kotlinx.coroutines.launch
import viewbinding.viewBinding
import viewmodel.AppViewModel
import viewmodel.CaseViewModel

class PickBackgroundActivity : BaseActivity(R.layout.fragment_pick_background, 5) {
    private val binding by viewBinding(FragmentPickBackgroundBinding::bind)
    private val viewModel by viewModels<CaseViewModel>()
    private val analyticsViewModel by viewModels<AppViewModel>()

    private var adapter: BackgroundAdapter? = null
    private var selectedKey: String? = null
    private var progressHud: ProgressHUD? = null

    override fun initData() {
        // Results arrive through uiState, which observeData collects.
        viewModel.loadBackgrounds()
    }

    override fun setupClickListeners() {
        binding.run {
            imgBack.setOnSingleClick { }
            imgDone.setOnSingleClick { }
        }
    }

    override fun observeData() {
        val uiState = viewModel.uiState
        lifecycleScope.launch { uiState.collect { } }

        val downloadProgress = viewModel.downloadProgress
        // Download progress is collected separately from the list state.
        lifecycleScope.launch { downloadProgress.collect { } }
    }

    override fun setupViews() {
        setWindowApply(binding.main)
        // Native ad goes into frameBanner under this screen's tag, which matches the tag passed to
        // onDispose.
        analyticsViewModel.loadNative(
            this@PickBackgroundActivity,
            binding.frameBanner,
            "native_bottom",
            "PickBackgroundActivity"
        )

        adapter = BackgroundAdapter(BackgroundDiffCallback(0)).apply {
            curSelectedId = -1
            onItemClick = { _, _ -> }
        }
        binding.rcvBackground.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
        // The RecyclerView is detached from the adapter and the field cleared, so neither keeps
        // the adapter past this activity.
        binding.rcvBackground.adapter = null
        adapter = null
        analyticsViewModel.onDispose("PickBackgroundActivity")
    }

}
