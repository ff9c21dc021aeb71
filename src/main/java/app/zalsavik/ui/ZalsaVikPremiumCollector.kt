/*
 * Forwards every value of an untyped flow to ZalsaVikCallback with kind 5, while the owner is not
 * destroyed. The value type is unchecked here, so it must match what kind 5 expects.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.flow.Flow

class ZalsaVikPremiumCollector(private val flow: Flow<*>, private val owner: LifecycleOwner, private val activity: MakeZalsaVikActivity) {

  private val minState = Lifecycle.State.CREATED

  suspend fun collect() {
    val lifecycle = owner.lifecycle
    val lifecycleFlow = flow.flowWithLifecycle(lifecycle, minState)
    lifecycleFlow.collect(ZalsaVikCallback(activity, 5))
  }
}
