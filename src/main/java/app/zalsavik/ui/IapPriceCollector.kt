/*
 * Collects a price flow only while the owner is at least CREATED. Each value goes to an
 * IapTextUpdater of kind 0, which writes the free-trial price text on the purchase preview screen.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.IapPreviewActivity
import kotlinx.coroutines.flow.Flow

class IapPriceCollector(
    val source: Flow<*>,
    val owner: LifecycleOwner,
    val activity: IapPreviewActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        source.flowWithLifecycle(owner.lifecycle, minState).collect(
            IapTextUpdater(activity, 0)
        )
    }
}
