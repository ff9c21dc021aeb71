package com.norribex.phonecase.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import app.zalsavik.ui.BaseActivity
import com.norribex.phonecase.R
import com.norribex.phonecase.databinding.ActivityMainBinding
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import extensions.setOnSingleClick
import kotlinx.coroutines.launch
import viewbinding.viewBinding
import viewmodel.AppViewModel

/**
 * Activity for the home screen. Shows nothing more than what its collectors and click handlers set
 * up.
 */
class MainActivity : BaseActivity(R.layout.activity_main, 2) {
    private val binding by viewBinding(ActivityMainBinding::class.java)
    private val viewModel by viewModels<AppViewModel>()

    private var count: Int = 3

    private var reviewManager: ReviewManager? = null

    override fun observeData() {
        val homeState = viewModel.homeState
        lifecycleScope.launch { homeState.collect { } }

        val homeEvents = viewModel.homeEvents
        lifecycleScope.launch { homeEvents.collect { } }

        val adState = viewModel.adState
        lifecycleScope.launch { adState.collect { } }
    }

    override fun initData() {
        viewModel.logEvent("home_show", null)
        val manager = ReviewManagerFactory.create(this)
        reviewManager = manager
        // The review request completes asynchronously. The review flow is launched only when the
        // request succeeded, because task.result holds the review info the launch needs.
        manager.requestReviewFlow()?.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                reviewManager?.launchReviewFlow(this, task.result)
            }
        }
    }

    override fun setupClickListeners() {
        binding.run {
            imgSettings.setOnSingleClick { }

            btnStart.setOnClickListener { }

            imgGift.setOnSingleClick { }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy with this screen's tag.
        viewModel.onDispose("MainActivity")
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so a premium state gained on another screen hides these
        // views on return. isInvisible keeps their layout space.
        binding.imgGift.isInvisible = viewModel.repository.preferences.isPremium()
        binding.layoutTurn.isInvisible = viewModel.repository.preferences.isPremium()
    }

    companion object

    override fun setupViews() {
        setWindowApply(binding.main)
        lifecycleScope.launch { }
    }
}
