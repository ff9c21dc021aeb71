/*
 * Collects a flow while the owner's lifecycle is at least CREATED and passes each value to branch
 * 0 of ResultCaseCollector, which expects image URL strings and sets the loaded bitmap as the root
 * background; collect suspends until the flow ends or collection is cancelled.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.ResultCaseActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collector cho cập nhật background, chạy khi lifecycle ít nhất CREATED.
 */
class ResultCaseBackgroundCollector(
    private val stylesFlow: Flow<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: ResultCaseActivity,
) {

    suspend fun collect() {
        stylesFlow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .collect(
                ResultCaseCollector(
                    activity = activity,
                    branch = 0
                )
            )
    }
}
