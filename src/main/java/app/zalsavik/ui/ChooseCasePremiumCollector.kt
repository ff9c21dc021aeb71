/*
 * Feeds premium state to ChooseCaseActivity. collect suspends for as long as the flow keeps
 * emitting. Since minState is CREATED, a stop does not pause it, and only destruction cancels it.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import kotlinx.coroutines.flow.Flow

/**
 * Passes each value from source to ChooseCaseStateHandler with kind 3, using the owner's lifecycle
 * and minState.
 */
class ChooseCasePremiumCollector(
    val source: Flow<*>,
    val owner: LifecycleOwner,
    val activity: ChooseCaseActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        source.flowWithLifecycle(owner.lifecycle, minState).collect(
            ChooseCaseStateHandler(activity, 3)
        )
    }
}
