/*
 * Opens the app's two dialog fragments, returns to MainActivity, and flips the selected sticker
 * when its icon is released. Both dialog helpers take one path: skip when the FragmentManager is
 * destroyed or has saved its state, remove any earlier dialog under the same tag, then show a
 * fresh one. The sticker handler reacts only to the up event, mirroring the current sticker around
 * its mapped center.
 */
package app.support.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import app.popup.AboutContentFragment
import app.popup.WatchRewardUnlockFragment
import app.stickers.StickerIconEvent
import app.torverex.ui.UnlockAction
import com.norribex.phonecase.ui.activity.MainActivity
import com.norribex.stickerview.StickerCanvas

/**
 * The app's dialog helpers, the way back to Home, and the sticker's flip icon. Its other roles,
 * copies of library internals, stand in MiscUiHelperLibrary.kt, outside the build.
 */
open class MiscUiHelper : StickerIconEvent {
    companion object {
        @JvmStatic
        fun showRewardUnlockDialog(fm: FragmentManager, unlockAction: UnlockAction) {
            if (!fm.isDestroyed) {
                // show commits a transaction, which throws IllegalStateException once state is
                // saved, so here the request is silently dropped instead.
                if (!fm.isStateSaved) {
                    val tag = WatchRewardUnlockFragment.TAG
                    val loadedFragment = fm.findFragmentByTag(tag)
                    val loaded = loadedFragment as? WatchRewardUnlockFragment
                    // Removing an old dialog with the same tag keeps only one on screen; its
                    // commit is queued ahead of the one show makes.
                    if (loaded != null) {
                        val transaction = fm.beginTransaction()
                        transaction.remove(loaded)
                        transaction.commit()
                    }

                    val currentFragment = WatchRewardUnlockFragment()
                    currentFragment.unlockAction = unlockAction
                    currentFragment.show(fm, tag)
                }
            }
        }

        @JvmStatic
        fun showContentDialog(fm: FragmentManager, content: Int) {
            if (!fm.isDestroyed) {
                if (!fm.isStateSaved) {
                    val tag = AboutContentFragment.TAG
                    val loadedFragment = fm.findFragmentByTag(tag)
                    val loaded = loadedFragment as? AboutContentFragment
                    if (loaded != null) {
                        val transaction = fm.beginTransaction()
                        transaction.remove(loaded)
                        transaction.commit()
                    }
                    val currentFragment = AboutContentFragment()
                    val bundle = Bundle()
                    // The content id goes into arguments under CURRENT_CONTENT, which the
                    // framework keeps when the fragment is recreated.
                    bundle.putInt("CURRENT_CONTENT", content)
                    currentFragment.arguments = bundle
                    currentFragment.show(fm, tag)
                }
            }
        }

        @JvmStatic
        fun restartToMain(activity: Activity) {
            val mainIntent = Intent(activity, MainActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and closes the activities
            // above it, instead of stacking a new one.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(mainIntent)
            activity.finish()
        }
    }

    /**
     * Only a release triggers the flip; move and down events are ignored.
     */
    override fun onActionMove(stickerCanvas: StickerCanvas, motionEvent: MotionEvent) {
    }

    override fun onActionUp(stickerCanvas: StickerCanvas, motionEvent: MotionEvent?) {
        if (stickerCanvas.currentSticker != null) {
            val stickerDrawable = stickerCanvas.currentSticker
            stickerDrawable!!.mapCenterPoint(stickerCanvas.midPoint)
            // Scaling x by -1 about midPoint mirrors the sticker in place: a point 10 px right of
            // midPoint ends 10 px left of it.
            stickerDrawable.matrix.postScale(-1.0f, 1.0f, stickerCanvas.midPoint.x, stickerCanvas.midPoint.y)
            // Toggling lets a second flip undo the first.
            stickerDrawable.isFlipped = !stickerDrawable.isFlipped
            stickerCanvas.invalidate()
        }
    }

    override fun onActionDown(stickerCanvas: StickerCanvas?, motionEvent: MotionEvent?) {
    }
}
