/*
 * Feeds the selected DetailCase stream of ChooseCaseActivity to ChooseCaseStateHandler. The flow
 * is untyped, so the mode alone decides how each value is read. Every collect call creates its own
 * handler, so parallel calls apply each case twice.
 */
package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import kotlinx.coroutines.flow.Flow

class ChooseCaseDetailCaseCollector(
    val flow: Flow<*>,
    val lifecycleOwner: LifecycleOwner,
    val activity: ChooseCaseActivity
) {
    val minState = Lifecycle.State.CREATED

    suspend fun collect() {
        val lifecycle = lifecycleOwner.lifecycle

        val lifecycleFlow = flow
            .flowWithLifecycle(lifecycle, minState)

        // Mode 2 expects non-null DetailCase values; each becomes the chosen case and updates the
        // preview image.
        val handler = ChooseCaseStateHandler(
            activity,
            2
        )

        lifecycleFlow.collect(handler)
    }
}
