/*
 * Hands each Boolean from the flow to BoardingAdsCallback for OnBoardingActivity. collect suspends
 * the caller for as long as the flow runs and the owner is not destroyed. Every call builds a new
 * callback, so two calls act on each value twice.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.OnBoardingActivity
import kotlinx.coroutines.flow.Flow

class BoardingConsentCollector(private val flow: Flow<Boolean>, private val owner: LifecycleOwner, private val activity: OnBoardingActivity) {

  private val minState = Lifecycle.State.CREATED

  suspend fun collect() {
    val lifecycle = owner.lifecycle
    val lifecycleFlow = flow.flowWithLifecycle(lifecycle, minState)
    // With classId 0, each true emission starts consent gathering. CREATED keeps collection going
    // while stopped, until the owner is destroyed.
    lifecycleFlow.collect(BoardingAdsCallback(activity, 0))
  }
}
