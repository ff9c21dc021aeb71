package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.X_2
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import x7.G_2

/**
 * Passes each value from source to ChooseCaseStateHandler with kind 3, using the owner's lifecycle
 * and minState.
 */
class ChooseCaseCollector(
    val source: G_2,
    val owner: LifecycleOwner,
    val activity: ChooseCaseActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        X_2.f(source, owner.lifecycle, minState).b(
            ChooseCaseStateHandler(activity, 3)
        )
    }
}
