/*
 * Routes each value from one of the activity's flows to a matching UI action, picked by the kind
 * fixed at construction. Kinds 1, 2 and 3 are the ones the bitmap, can and sticker collectors
 * pass. The other kinds handle a background path, a key chain and a purchase flag. Most branches
 * cast with as, so a value of the wrong type for its kind throws ClassCastException. Kind 1 uses
 * as? instead, so it quietly drops nulls and anything that is not a bitmap.
 */
package app.zalsavik.ui

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.norribex.domain.model.KeyChain
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage
import com.norribex.domain.model.TypeSticker
import com.norribex.phonecase.ui.activity.MakeZalsaVikActivity
import com.norribex.phonecase.ui.activity.PurchaseActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Flow collector for MakeZalsaVikActivity.
 * kind identifies which flow this collector is for.
 */
class ZalsaVikCallback(
    private val activity: MakeZalsaVikActivity,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {

            // ── Collector 1: background path string ──────────────────────────
            0 -> {
                val path = value as String
                // The load runs in a new coroutine on the activity's lifecycle scope, so emit
                // returns at once and the load is cancelled if the activity is destroyed.
                activity.lifecycleScope.launch {
                    LoadBackgroundBitmap(activity, path).load()
                }
            }

            // ── Collector 2: Bitmap ───────────────────────────────────────────
            1 -> {
                val bitmap = value as? Bitmap
                if (bitmap != null) with(activity) {
                    // The timer is wired to the activity and started before the bitmap is set, and
                    // this happens again on every non-null emission.
                    binding.timeCounter.setOnTimeListener(activity)
                    binding.timeCounter.start()

                    binding.drawingView.setBitmap(bitmap)
                }
            }

            // ── Collector 3: SolidCan ─────────────────────────────────────────
            2 -> {
                val can = value as SolidCan
                activity.apply {
                    analyticsViewModel.logEvent(
                        "click_choose_color",
                        hashMapOf<String, Any>("color_name" to can.name.orEmpty())
                    )
                    binding.drawingView.setColorPaint(can)
                }
            }

            // ── Collector 4: StickerImage ─────────────────────────────────────
            3 -> {
                val sticker = value as StickerImage
                // Only plain stickers report their folder as the category. Any other sticker type
                // logs its enum constant's name as category_name.
                val folderName = if (sticker.typeSticker == TypeSticker.Sticker)
                    sticker.folder
                else
                    sticker.typeSticker.name

                // orEmpty turns a null name or folder into an empty string, so the event map holds
                // only non-null values.
                activity.analyticsViewModel.logEvent(
                    "click_choose_sticker",
                    hashMapOf<String, Any>(
                        "sticker_name" to sticker.name.orEmpty(),
                        "category_name" to folderName.orEmpty()
                    )
                )

                // loadImage can return null, in which case nothing is drawn.
                activity.colorViewModel.loadImage(sticker.keyPath)?.let { bitmap ->
                    activity.binding.drawingView.setBitmapSticker(bitmap)
                }
            }

            // ── Collector 5: KeyChain ─────────────────────────────────────────
            4 -> {
                val keyChain = value as KeyChain
                activity.analyticsViewModel.logEvent(
                    "click_choose_keychain",
                    hashMapOf<String, Any>("keychain_name" to keyChain.name.orEmpty())
                )
                activity.colorViewModel.loadImage(keyChain.keyPath)?.let { bitmap ->
                    activity.binding.drawingView.setKeyChain(bitmap)
                }
            }

            // ── Collector 6: Boolean purchase result ──────────────────────────
            else -> {
                val isPurchased = value as Boolean
                // A false result does nothing, and true opens PurchaseActivity.
                if (isPurchased) {
                    activity.startActivity(Intent(activity, PurchaseActivity::class.java))
                }
            }
        }
    }
}
