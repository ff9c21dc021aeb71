/*
 * Drives the case editor MakeZalsaVikActivity against the content server, through glue, paint,
 * spray, sticker and key chain steps, each advanced with imgDone. Ad-locked items are unlocked by
 * watching a reward ad, and the result is saved and handed to ResultCaseActivity. Other tests
 * check that back and reload pause the step timer behind confirm dialogs, and that painting needs
 * a can while locked cans lead to purchase or a reward dialog. Helpers poll the app through
 * AppHost until a condition holds, and write screenshots to target/screens.
 */
package com.norribex.phonecase.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.drawing.DrawType
import app.phone.ContentServer
import app.popup.RestartConfirmDialog
import app.popup.QuitConfirmDialog
import app.popup.WatchRewardUnlockFragment
import app.torverex.ui.ColorSolidFragment
import app.torverex.ui.KeyChainFragment
import app.torverex.ui.StickerFolderFragment
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.KeyChain
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage
import com.norribex.phonecase.AppHost
import com.norribex.phonecase.R
import com.norribex.stickerview.Sticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import style.ColorCaseStyle
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CaseEditorJobTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The rule points ContentHost at the server before the editor loads any list.
     */
    @get:Rule
    val server = ContentServer()

    @Before
    fun framesFollowTheClock() {
        // Frames come with the clock, so the step timers run their real time.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * A three-event gesture sharing down time t: down at (x, y), one move to (x+by, y+by) 10 ms
     * later, and up there 10 ms after that. With the defaults it goes from (10, 10) to (40, 40).
     * With by = 0 it is a tap.
     */
    private fun drag(view: View, x: Float = 10f, y: Float = 10f, by: Float = 30f) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + by, y + by, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + by, y + by, 0))
    }

    /**
     * mapCenterPoint writes the sticker's centre, in view coordinates, into the new point.
     */
    private fun Sticker.center() = PointF().also { mapCenterPoint(it) }

    /**
     * Depth first: each fragment comes before its children, so fragments nested inside the
     * editor's panels are also found.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(fm: FragmentManager): T? = all(fm).filterIsInstance<T>().firstOrNull()

    /** Runs the app until [check] holds, for at most [millis]. */
    private fun AppHost.until(millis: Long = 15000, check: () -> Boolean) {
        var left = millis
        while (!check() && left > 0) { run(200); left -= 200 }
        // The check is repeated after the loop, so a timeout fails the test instead of returning
        // quietly.
        assertTrue(check())
    }

    /** Watch ad in [list]'s unlock dialog, as a user taps it: once to load the ad, again once it is ready. */
    private fun AppHost.watchAd(list: Fragment) {
        // Looked up on every call, because the dialog is added and later removed.
        val dialog = { list.childFragmentManager.findFragmentByTag(WatchRewardUnlockFragment.TAG) }
        until { dialog() != null }
        val watch = dialog()!!.requireView().findViewById<View>(R.id.btnWatch)
        val toasts = ShadowToast.shownToastCount()
        watch.performClick()
        // The first tap must produce two new toasts, and the later one must be the "ready"
        // message.
        until { ShadowToast.shownToastCount() == toasts + 2 }
        assertEquals(app.getString(R.string.video_ads_are_ready_you_can_watch_now_to_get_try_now_free), ShadowToast.getTextOfLatestToast())
        run(700)
        watch.performClick()
        // The dialog leaving the child fragment manager marks the reward as taken.
        until { dialog() == null }
    }

    /**
     * The !! fails the test unless a dialog with that tag is showing in the editor's own fragment
     * manager.
     */
    private fun MakeZalsaVikActivity.answer(dialog: String, button: Int) =
        supportFragmentManager.findFragmentByTag(dialog)!!.requireView().findViewById<View>(button).performClick()

    /** A screenshot in target/screens: the editor's window, then a dialog's window centred over it. */
    private fun MakeZalsaVikActivity.shot(name: String, dialog: View? = null) {
        // The decor view must already be laid out, because createBitmap rejects a zero width or
        // height.
        val shown = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        // A new Canvas is made per view, so the translations do not add up. The decor view gets
        // offset 0, and the dialog is centred.
        for (view in listOfNotNull(window.decorView, dialog)) Canvas(shown).run {
            translate((width - view.width) / 2f, (height - view.height) / 2f)
            view.draw(this)
        }
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { shown.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Takes the first RecyclerView that is a direct child of the fragment's root, which must be a
     * ViewGroup.
     */
    private fun Fragment.list() = (requireView() as ViewGroup).children.filterIsInstance<RecyclerView>().first()

    /** Scrolls row [index] of [list] into sight, taps it and lets the list redraw. */
    private fun AppHost.tap(list: RecyclerView, index: Int) {
        // View holders exist only for laid-out rows, so the row is scrolled in and the list run
        // before it is looked up; otherwise the !! fails.
        list.scrollToPosition(index)
        run(300)
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        run(300)
    }

    /**
     * The Cute / case1 phone case with frame.png, which the server's content serves.
     */
    private fun openEditor(host: AppHost) = host.start(
        Intent(app, MakeZalsaVikActivity::class.java).putExtra(
            "CURRENT_ITEM",
            DetailCase(category = "Cute", folder = "case1", frame = "frame.png", styleEnum = ColorCaseStyle.PHONE)
        )
    ) as MakeZalsaVikActivity

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCaseIsGluedPaintedSprayedDecoratedAndSavedForTheResultScreen() {
        val host = AppHost()
        val editor = openEditor(host)
        val case = editor.binding.drawingView
        // The steps begin only once the timer is running.
        host.until { editor.binding.timeCounter.running }

        // A drag over the glue view does the glue step, and imgDone then moves on to PAINT.
        drag(case.binding.glueView)
        editor.binding.imgDone.performClick()
        host.until { case.typeDraw == DrawType.PAINT }
        val cans = find<ColorSolidFragment>(editor.supportFragmentManager)!!
        host.until { (cans.adapter?.itemCount ?: 0) > 0 }
        val can = cans.adapter!!.currentList.first { it is SolidCan && !it.isAdUnLock && !it.isPremiumUnlock }
        // The adapter's callback is called directly instead of tapping a row, with position 0
        // whatever the can's actual row.
        cans.adapter!!.onItemSelected!!(0, can)
        // The paint colour stays 0 until a can has been applied.
        host.until { case.binding.drawingView.drawingPaint.color != 0 }
        drag(case.binding.drawingView)
        assertEquals(1, case.binding.drawingView.paths.size)
        // Can 5 paints in another colour than can 1; strokes reach beside the case too.
        val paint = case.binding.drawingView
        val first = paint.drawingPaint.color
        // Here the fifth row is tapped, and the colour must change from the first can's colour.
        host.tap(cans.list(), 4)
        host.until { paint.drawingPaint.color != first }
        // Both strokes run 80 px right and down: one starts at the left edge, the other 80 px from
        // the right edge, so it ends at the edge.
        drag(paint, 0f, paint.height / 2f, 80f)
        drag(paint, paint.width - 80f, paint.height / 2f, 80f)
        editor.shot("1-paint")

        editor.binding.imgDone.performClick()
        host.until { case.typeDraw == DrawType.SPRAY }
        // The spray step passes with no input.
        editor.binding.imgDone.performClick()
        host.until { case.typeDraw == DrawType.STICKER }
        // Elvis binds tighter than >, so a missing fragment or adapter counts as zero items.
        host.until { find<StickerFolderFragment>(editor.supportFragmentManager)?.adapter?.itemCount ?: 0 > 0 }
        val stickerList = find<StickerFolderFragment>(editor.supportFragmentManager)!!
        val stickers = stickerList.adapter!!
        val lockedSticker = stickers.currentList.filterIsInstance<StickerImage>().first { it.isAdUnLock }
        stickers.onItemSelected!!(stickers.currentList.indexOf(lockedSticker), lockedSticker)
        host.watchAd(stickerList)
        val canvas = case.binding.fragmentSticker.stickerView
        host.until { canvas.currentSticker != null }
        // The flag is checked on the very object that was picked, so unlocking changes the list
        // item itself.
        assertFalse(lockedSticker.isAdUnLock)
        val placed = canvas.currentSticker!!.center()
        drag(canvas, placed.x, placed.y)
        // Dragging from the sticker's centre moves it by the drag offset, here (30, 30).
        assertEquals(PointF(placed.x + 30f, placed.y + 30f), canvas.currentSticker!!.center())
        // The thumbnails show whole.
        val thumb = find<StickerFolderFragment>(editor.supportFragmentManager)!!.list().getChildAt(0)
        val shown = Rect()
        assertTrue(thumb.getGlobalVisibleRect(shown))
        // The visible rect is as tall as the row, so the thumbnail is not clipped.
        assertEquals(thumb.height, shown.height())
        // The panel's slide-in advances only as the screen is drawn: it is ended before the shots.
        editor.binding.frameLayout.getChildAt(0).clearAnimation()
        editor.shot("2-sticker")
        // The drag of length 0 taps the second mapped corner, at x it[2] and y it[3].
        canvas.currentSticker!!.mappedCorners().let { drag(canvas, it[2], it[3], 0f) }
        editor.shot("3-flip")

        editor.binding.imgDone.performClick()
        host.until { case.typeDraw == DrawType.DONE }
        val keys = find<KeyChainFragment>(editor.supportFragmentManager)!!
        host.until { keys.adapter.itemCount > 0 }
        val lockedKey = keys.adapter.currentList.filterIsInstance<KeyChain>().first { it.isAdUnLock }
        keys.adapter.onItemSelected!!(keys.adapter.currentList.indexOf(lockedKey), lockedKey)
        host.watchAd(keys)
        host.until { case.binding.imgKeyChain.stickerView.currentSticker != null }
        assertFalse(lockedKey.isAdUnLock)
        // A key chain whose image can't be had shows nothing; the picks after it still show.
        val unlocked = case.binding.imgKeyChain.stickerView.currentSticker
        // "gone" has no image on the server; picking it must not stop the picks that follow.
        keys.adapter.onItemSelected!!(0, KeyChain(name = "gone"))
        host.tap(keys.list(), 0)
        // A second pick: only its row stays highlighted.
        host.tap(keys.list(), 3)
        val highlighted = keys.list().children.filter { it.findViewById<View>(R.id.viewBackground).visibility == View.VISIBLE }
        // Among the laid-out rows, only row 3 keeps its background visible.
        assertEquals(listOf(3), highlighted.map { keys.list().getChildAdapterPosition(it) }.toList())
        val key = case.binding.imgKeyChain.stickerView
        // An identity check: wait until a different sticker object has replaced the unlocked pick.
        host.until { key.currentSticker !== unlocked }
        key.currentSticker!!.mappedCorners().let { drag(key, it[2], it[3], 0f) }
        editor.shot("4-keychain")

        host.run(1000)
        editor.binding.imgDone.performClick()
        // The final imgDone saves the case and opens ResultCaseActivity with the file path and
        // style name as extras.
        host.until { host.current is ResultCaseActivity }
        val path = host.current.intent.getStringExtra("CURRENT_PATH")!!
        assertTrue(File(path).length() > 0)
        // Copies with overwrite on, so repeated runs replace the earlier picture.
        File(path).copyTo(File("target/screens/5-saved.png"), true)
        assertEquals("PHONE", host.current.intent.getStringExtra("STYLE_NAME"))
        assertTrue(editor.isFinishing)
    }

    @Test
    fun withoutACaseTheDefaultFrameIsGluedAndBackAndReloadHoldTheTimerAndAskFirst() {
        val host = AppHost()
        // Without the CURRENT_ITEM extra, the editor still loads a default frame into the glass
        // view.
        val editor = host.start(Intent(app, MakeZalsaVikActivity::class.java)) as MakeZalsaVikActivity
        val timer = editor.binding.timeCounter
        host.until { timer.running }
        assertNotNull(editor.binding.drawingView.binding.glassView.bitmap)

        // For each pair, the button must show its dialog and pause the timer, and btnGreen must
        // resume it.
        for ((button, dialog) in listOf(editor.binding.imgBack to QuitConfirmDialog.TAG, editor.binding.imgReload to RestartConfirmDialog.TAG)) {
            button.performClick()
            host.run(300)
            assertFalse(timer.running)
            editor.answer(dialog, R.id.btnGreen)
            assertTrue(timer.running)
            host.run(700)
        }
        editor.binding.imgBack.performClick()
        host.run(300)
        // btnRed in the quit dialog finishes the editor and leads to MainActivity.
        editor.answer(QuitConfirmDialog.TAG, R.id.btnRed)
        host.until { host.current is MainActivity }
        assertTrue(editor.isFinishing)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun paintNeedsACanAndLockedCansAskForPurchaseOrAReward() {
        val host = AppHost()
        val editor = openEditor(host)
        val case = editor.binding.drawingView
        host.until { editor.binding.timeCounter.running }
        editor.binding.imgDone.performClick()
        host.until { case.typeDraw == DrawType.PAINT }
        host.run(700)
        // imgDone with no paint shows the toast and, even 1.5 s later, the step is still PAINT.
        editor.binding.imgDone.performClick()
        assertEquals(app.getString(R.string.you_need_to_paint_yourself), ShadowToast.getTextOfLatestToast())
        host.run(1500)
        assertEquals(DrawType.PAINT, case.typeDraw)

        val cans = find<ColorSolidFragment>(editor.supportFragmentManager)!!
        host.until { (cans.adapter?.itemCount ?: 0) > 0 }
        val list = cans.adapter!!.currentList.filterIsInstance<SolidCan>()
        val onTap = cans.adapter!!.onItemSelected!!
        // A premium-locked can opens PurchaseActivity instead of painting.
        onTap(list.indexOfFirst { it.isPremiumUnlock }, list.first { it.isPremiumUnlock })
        host.until { host.current is PurchaseActivity }

        val locked = list.first { it.isAdUnLock }
        onTap(list.indexOf(locked), locked)
        host.run(300)
        val unlock = cans.childFragmentManager.findFragmentByTag(WatchRewardUnlockFragment.TAG) as WatchRewardUnlockFragment
        // A dialog over the editor, not a page of its own.
        assertTrue(unlock.dialog!!.window!!.isFloating)
        editor.shot("6-reward", unlock.dialog!!.window!!.decorView)
        // The colour is still 0, so the ad-locked can has not been applied before the reward.
        assertEquals(0, case.binding.drawingView.drawingPaint.color)
        host.watchAd(cans)
        // After the reward, the paint colour is the can's colorHex parsed to an int.
        host.until { case.binding.drawingView.drawingPaint.color == Color.parseColor(locked.colorHex) }
        assertFalse(locked.isAdUnLock)
    }
}
