/*
 * Runs the home screen. observeData starts three collectors over view-model flows: turn count,
 * update offer and purchase state. initData logs the screen and requests an in-app review.
 * setupViews loads a native ad, setupClickListeners wires the settings, start and gift buttons,
 * and every onResume hides the gift and turn views for VIP users.
 */
package com.norribex.phonecase.ui.activity

import androidx.activity.viewModels
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import app.dispatch.ClickDispatcher
import app.zalsavik.ui.BaseActivity
import app.zalsavik.ui.MainActivityNativeAdLoader
import app.zalsavik.ui.MainActivityNavClickListener
import app.zalsavik.ui.MainActivityPurchaseCollector
import app.zalsavik.ui.MainActivityTurnCollector
import app.zalsavik.ui.MainActivityUpdateCollector
import com.norribex.admodule.data.UpdateModel
import com.norribex.phonecase.R
import app.binding2.MainActivityBinding
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import extensions.setOnSingleClick
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import viewbinding.viewBinding
import app.admob.AdViewModel

class MainActivity : BaseActivity(R.layout.activity_main, 2) {
    val binding by viewBinding(MainActivityBinding::class.java)
    val viewModel by viewModels<AdViewModel>()

    /**
     * Starts at 3; it is public and mutable, so code outside this class can read or change it.
     */
    var count: Int = 3

    /**
     * Kept in a field so the completion listener launches the review flow with the same manager
     * that requested it.
     */
    private var reviewManager: ReviewManager? = null

    override fun observeData() {
        // A count never saved is no turn used.
        val homeState = viewModel.configState.map { it ?: 0 }
        // Launched in lifecycleScope, so this collection is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { MainActivityTurnCollector(homeState, this@MainActivity, this@MainActivity).collect() }

        // The config's update entry, when it is enabled and names a newer version than this one.
        val versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))
        // Only true values of configFlow go on to read the remote config, and mapNotNull drops
        // every emission for which fromJson returns null.
        val homeEvents = viewModel.configFlow.filter { it }
            .mapNotNull { UpdateModel.fromJson(viewModel.remoteConfig.getValue("and_update_app")) }
            .filter { it.enable && it.versionCode > versionCode }
        lifecycleScope.launch { MainActivityUpdateCollector(homeEvents, this@MainActivity, this@MainActivity).collect() }

        lifecycleScope.launch { MainActivityPurchaseCollector(viewModel.stateFlow, this@MainActivity, this@MainActivity).collect() }
    }

    override fun initData() {
        viewModel.logEvent("home_show", null)
        val manager = ReviewManagerFactory.create(this)
        reviewManager = manager
        // The review request is asynchronous; the flow is launched only if the task succeeded,
        // using the ReviewInfo it returned, and nothing happens on failure.
        manager.requestReviewFlow()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager?.launchReviewFlow(this, task.result)
            }
        }
    }

    override fun setupClickListeners() {
        binding.run {
            // Settings and gift share one listener class, told apart by index 0 and 1; start uses
            // ClickDispatcher through plain setOnClickListener instead of setOnSingleClick.
            imgSettings.setOnSingleClick(MainActivityNavClickListener(this@MainActivity, 0))

            btnStart.setOnClickListener(ClickDispatcher(this@MainActivity, 5))

            imgGift.setOnSingleClick(MainActivityNavClickListener(this@MainActivity, 1))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.reportTag("MainActivity")
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a VIP change made elsewhere shows when the user returns;
        // isInvisible keeps the views' layout space.
        binding.imgGift.isInvisible = viewModel.admobManager.configManager.isVip()
        binding.layoutTurn.isInvisible = viewModel.admobManager.configManager.isVip()
    }

    companion object {}

    override fun setupViews() {
        setWindowApply(binding.main)
        // The loader gets the launched coroutine's scope as well as the activity.
        lifecycleScope.launch { MainActivityNativeAdLoader(this@MainActivity).load(this) }
    }
}
