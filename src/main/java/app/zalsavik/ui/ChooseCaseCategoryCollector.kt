/*
 * Feeds ChooseCaseActivity's category state to ChooseCaseStateHandler. Because minState is
 * CREATED, a stopped activity keeps receiving states. The collection is cancelled only when the
 * owner is destroyed, and it resumes from the flow's current values if the owner is created again.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import kotlinx.coroutines.flow.Flow

class ChooseCaseCategoryCollector(
    val flow: Flow<*>,
    val lifecycleOwner: LifecycleOwner,
    val activity: ChooseCaseActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        val lifecycle = lifecycleOwner.lifecycle

        val lifecycleFlow = flow
            .flowWithLifecycle(lifecycle, minState)

        // Mode 0 expects every value to be a UiState; any other type makes the handler's cast
        // throw.
        val handler = ChooseCaseStateHandler(
            activity,
            0
        )

        lifecycleFlow.collect(handler)
    }
}
