/*
 * Runs the start screen. setupViews launches the consent collector before calling
 * viewModel.loadData, and observeData collects the config and ad-ready flows, each in its own
 * lifecycleScope coroutine.
 */
package com.norribex.phonecase.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.zalsavik.ui.BaseActivity
import com.norribex.phonecase.R
import app.binding2.OnBoardingActivityBinding
import kotlinx.coroutines.launch
import viewbinding.viewBinding
import app.admob.AdViewModel
import app.zalsavik.ui.BoardingConsentCollector
import app.zalsavik.ui.BoardingSplashAdCollector
import app.zalsavik.ui.OnBoardingStateCollector

class OnBoardingActivity : BaseActivity(R.layout.activity_on_borading, 4) {
    private val binding by viewBinding(OnBoardingActivityBinding::class.java)
    val viewModel by viewModels<AdViewModel>()


    override fun setupViews() {
        setWindowApply(binding.main)

        // lifecycleScope starts on the main dispatcher immediately, so this collector is already
        // subscribed when loadData runs below.
        lifecycleScope.launch { BoardingConsentCollector(viewModel.consentFlow, this@OnBoardingActivity, this@OnBoardingActivity).collect() }

        // loadData receives the activity itself.
        viewModel.loadData(this)
    }

    override fun observeData() {
        lifecycleScope.launch { OnBoardingStateCollector(viewModel.configFlow, this@OnBoardingActivity, this@OnBoardingActivity).collect() }

        // Ad readiness is collected apart from config, so either can arrive first.
        lifecycleScope.launch { BoardingSplashAdCollector(viewModel.adsReadyFlow, this@OnBoardingActivity, this@OnBoardingActivity).collect() }
    }
}
