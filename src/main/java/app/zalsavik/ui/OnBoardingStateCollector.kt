/*
 * Collects a Boolean flow only while the lifecycle owner is at least CREATED, passing each value
 * to BoardingAdsCallback in mode 2 for the onboarding activity.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.OnBoardingActivity
import kotlinx.coroutines.flow.Flow

class OnBoardingStateCollector(
    val flow: Flow<Boolean>,
    val lifecycleOwner: LifecycleOwner,
    val activity: OnBoardingActivity
) {
    val minState = Lifecycle.State.CREATED

    /**
     * Suspends until the flow ends or the calling coroutine is cancelled. Collection restarts
     * whenever the lifecycle comes back to CREATED.
     */
    suspend fun collect() {
        val lifecycle = lifecycleOwner.lifecycle

        val lifecycleFlow = flow
            .flowWithLifecycle(lifecycle, minState)

        lifecycleFlow.collect(
            BoardingAdsCallback(activity, 2)
        )
    }
}
