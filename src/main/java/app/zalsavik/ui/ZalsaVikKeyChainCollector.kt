/*
 * Forwards every value of an untyped flow to ZalsaVikCallback with kind 4. Whatever type the flow
 * carries must match what kind 4 expects, because nothing here checks it. collect keeps the caller
 * suspended until the flow ends or the owner is destroyed.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.flow.Flow

class ZalsaVikKeyChainCollector(private val flow: Flow<*>, private val owner: LifecycleOwner, private val activity: MakeZalsaVikActivity) {

  private val minState = Lifecycle.State.CREATED

  suspend fun collect() {
    val lifecycle = owner.lifecycle
    // With CREATED as the floor, collection keeps running while the owner is stopped and ends only
    // when it is destroyed.
    val lifecycleFlow = flow.flowWithLifecycle(lifecycle, minState)
    lifecycleFlow.collect(ZalsaVikCallback(activity, 4))
  }
}
