/*
 * Runs the settings screen, which shows a native ad and logs a show event when it is set up. Back,
 * music, term, policy, gift and rate clicks go to one shared listener. observeViewModel follows
 * the music-enabled flow. The class's simple name serves as the screen tag, both when loading the
 * ad and in the report made in onDestroy.
 */
package com.norribex.phonecase.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.norribex.phonecase.R
import app.binding2.FragmentSettingsBinding
import viewbinding.viewBinding
import kotlinx.coroutines.launch
import app.zalsavik.ui.BaseActivity
import app.zalsavik.ui.SettingsActivityClickListener
import app.zalsavik.ui.SettingsActivityCollector
import extensions.setOnSingleClick
import app.admob.AdViewModel
import app.admob.StickerViewModel

class SettingsActivity : BaseActivity(R.layout.fragment_settings, 8) {

    val binding by viewBinding(FragmentSettingsBinding::class.java)
    val adViewModel: AdViewModel by viewModels()
    val settingsViewModel: StickerViewModel by viewModels()

    override fun setupViews() {
        setWindowApply(binding.main)

        // The tag passed here is the same simple-name string that onDestroy passes to reportTag.
        adViewModel.loadNativeAd(
            this,
            binding.nativeAdView,
            "native_setting",
            SettingsActivity::class.java.simpleName,
        )

        adViewModel.logEvent("tab_settings_show", null)
    }

    override fun setClickListeners() {
        // The integer tells the shared listener which action to run for that view.
        binding.imgBack.setOnSingleClick(SettingsActivityClickListener(this, 0))
        binding.txtMusic.setOnSingleClick(SettingsActivityClickListener(this, 1))
        binding.txtTerm.setOnSingleClick(SettingsActivityClickListener(this, 2))
        binding.txtPolicy.setOnSingleClick(SettingsActivityClickListener(this, 3))
        binding.imgGift.setOnSingleClick(SettingsActivityClickListener(this, 4))
        binding.txtRate.setOnSingleClick(SettingsActivityClickListener(this, 5))
    }

    override fun observeViewModel() {
        // Collection runs in lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch { SettingsActivityCollector(settingsViewModel.musicEnabledFlow, this@SettingsActivity, this@SettingsActivity).collect() }
    }

    override fun onDestroy() {
        super.onDestroy()
        adViewModel.reportTag(SettingsActivity::class.java.simpleName)
    }
}
