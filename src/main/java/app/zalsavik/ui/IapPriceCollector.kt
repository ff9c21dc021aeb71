package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.X_2
import com.norribex.phonecase.ui.activity.IapPreviewActivity
import x7.h_2

/**
 * Sends values from source to IapTextUpdater kind 0, which formats them into the free-trial label.
 */
class IapPriceCollector(
    val source: h_2,
    val owner: LifecycleOwner,
    val activity: IapPreviewActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        X_2.f(source, owner.lifecycle, minState).b(
            IapTextUpdater(activity, 0)
        )
    }
}
