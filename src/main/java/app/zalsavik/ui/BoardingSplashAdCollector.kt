/*
 * Drives the splash ad step of OnBoardingActivity from a SharedFlow of Booleans. A SharedFlow
 * never completes, so collect returns only when the owner is destroyed or the calling scope is
 * cancelled. A restarted collection sees only values the flow replays.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.OnBoardingActivity
import kotlinx.coroutines.flow.SharedFlow

class BoardingSplashAdCollector(private val flow: SharedFlow<Boolean>, private val owner: LifecycleOwner, private val activity: OnBoardingActivity) {

  private val minState = Lifecycle.State.CREATED

  suspend fun collect() {
    val lifecycle = owner.lifecycle
    val lifecycleFlow = flow.flowWithLifecycle(lifecycle, minState)
    // classId 1 shows the splash interstitial and preloads ads on every true emission, not only
    // the first.
    lifecycleFlow.collect(BoardingAdsCallback(activity, 1))
  }
}
