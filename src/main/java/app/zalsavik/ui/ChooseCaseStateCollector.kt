package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import x7.G_2

class ChooseCaseStateCollector(
    val flow: G_2<*>,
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
