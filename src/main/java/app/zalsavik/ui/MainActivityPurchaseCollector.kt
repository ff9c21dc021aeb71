package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.MainActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collector cho việc dùng lượt miễn phí hoặc mở màn mua, chạy khi lifecycle ít nhất CREATED.
 */
class MainActivityPurchaseCollector(
    private val statesFlow: Flow<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: MainActivity,
) {

    /**
     * Each Boolean goes to branch 2. True spends a free turn and shows the current style dialog,
     * and false opens Purchase.
     */
    suspend fun collect() {
        statesFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .collect(
                MainActivityStateCollector(
                    activity = activity,
                    branch = 2
                )
            )
    }
}
