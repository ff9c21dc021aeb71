package app.zalsavik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.norribex.domain.model.StickerImage
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import kotlinx.coroutines.flow.Flow

/**
 * Collects the selected sticker — draws the selected sticker bitmap.
 */
class ZalsaVikStickerCollector(
    private val flow: Flow<StickerImage>,
    private val owner: LifecycleOwner,
    private val activity: MakeZalsaVikActivity,
) {
    /**
     * CREATED keeps collection alive until the owner is destroyed, not only while visible.
     */
    private val minState = Lifecycle.State.CREATED

    /**
     * Kind 3 logs the choice first, then draws only if loadImage returns a bitmap.
     */
    suspend fun collect() {
        flow.flowWithLifecycle(owner.lifecycle, minState)
            .collect(ZalsaVikCallback(activity, kind = 3))
    }
}
