/*
 * Drives the case-choosing screen end to end in Robolectric through an AppHost. It starts
 * ChooseCaseActivity with a TypeStyle extra, waits for the category pager to fill, then follows
 * taps into the background picker, the editor, the purchase screen and the reward dialog. Each
 * flow polls with repeated host.run calls because the pager and list adapters fill asynchronously.
 * RecyclerViews are measured and laid out by hand so that view holders exist to click. The main
 * test checks the saved background through SettingsStore's flow, then repeats the tab walk for
 * three case styles, each on a new host.
 */
package com.norribex.phonecase.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.BackgroundAdapter
import app.adapter.ViewPagerAdapter
import app.phone.ContentServer
import app.phone.SettingsStore
import app.popup.WatchRewardUnlockFragment
import app.torverex.ui.CasePhoneFragment
import com.google.android.material.tabs.TabLayout
import com.norribex.domain.model.DetailBackground
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.TypeStyle
import com.norribex.phonecase.AppHost
import com.norribex.phonecase.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import style.ColorCaseStyle

@RunWith(RobolectricTestRunner::class)
class ChooseCaseJobTest {
    /**
     * The Robolectric application, used as the context for the intents and for the SettingsStore
     * read.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * ContentServer is applied as a JUnit rule around every test in this class.
     */
    @get:Rule
    val server = ContentServer()


    /**
     * Starts ChooseCaseActivity on the given host with CURRENT_TYPE set to a TypeStyle that pairs
     * the phone drawable with the style, which defaults to PHONE. The result is cast so tests can
     * read the activity's fields.
     */
    private fun startPhoneCases(host: AppHost, style: ColorCaseStyle = ColorCaseStyle.PHONE) = host.start(
        Intent(app, ChooseCaseActivity::class.java)
            .putExtra("CURRENT_TYPE", TypeStyle(com.norribex.data.R.drawable.bg_diy_phone, style))
    ) as ChooseCaseActivity

    @Test
    fun theStyleCategoriesShowAPickedCaseGoesToTheEditorAndAConfirmedBackgroundIsSaved() {
        val host = AppHost()
        val screen = startPhoneCases(host)
        // Up to 20 rounds of host.run(200). tabs keeps the pager's item count, which is 0 while
        // the adapter is unset, and the loop stops at the first non-zero count.
        var tabs = 0
        for (i in 0 until 20) {
            host.run(200)
            tabs = screen.findViewById<ViewPager2>(R.id.viewCase).adapter?.itemCount ?: 0
            if (tabs > 0) break
        }
        assertTrue(tabs > 0)

        // imgChange opens PickBackgroundActivity, which is read back as the host's current
        // activity after the run.
        screen.findViewById<View>(R.id.imgChange).performClick()
        host.run(300)
        val pick = host.current as PickBackgroundActivity
        val rows = pick.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvBackground)
        for (i in 0 until 20) {
            if ((rows.adapter?.itemCount ?: 0) > 0) break
            host.run(200)
        }
        // Without an exact measure and layout at 1080 by 1920 the RecyclerView has no children,
        // and findViewHolderForAdapterPosition returns null for rows 0 and 1.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // Backgrounds A, B, then A again: A is chosen.
        for (row in listOf(0, 1, 0)) {
            rows.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            host.run(100)
        }
        // selectedKey must equal getPathBackground of the item at position 0, so the last tap wins
        // rather than the first, and a repeated tap does not toggle the choice off.
        assertEquals(((rows.adapter as BackgroundAdapter).currentList[0] as DetailBackground).getPathBackground, pick.selectedKey)
        pick.findViewById<View>(R.id.imgDone).performClick()
        host.run(500)
        // Read before the finishing assert; the !! fails the test if Done left no selection.
        val chosen = pick.selectedKey!!
        assertTrue(pick.isFinishing)
        // A new SettingsStore reads currentBackgroundFlow; withTimeout(5000) makes a flow that
        // never emits fail the test instead of hanging it.
        assertEquals(chosen, runBlocking { withTimeout(5000) { SettingsStore(app).currentBackgroundFlow.first() } })

        // Each style gets its own host and screen, so every tab walk starts from a new activity.
        for (style in listOf(ColorCaseStyle.PHONE, ColorCaseStyle.TABLET, ColorCaseStyle.TWE)) chooseRowZeroOfEachTab(style)
    }

    /** On a fresh screen, a tap on row 0 of each tab chooses that case and shows it; Next opens the editor with it. */
    private fun chooseRowZeroOfEachTab(style: ColorCaseStyle) {
        val host = AppHost()
        val screen = startPhoneCases(host, style)
        val pager = screen.findViewById<ViewPager2>(R.id.viewCase)
        for (i in 0 until 20) {
            host.run(200)
            if ((pager.adapter?.itemCount ?: 0) > 0) break
        }
        // The pager must hold exactly three tabs for every style passed in, and pages.fragments is
        // indexed by the same tab position.
        val pages = pager.adapter as ViewPagerAdapter
        assertEquals(3, pages.itemCount)
        for (t in 0 until pages.itemCount) {
            // Clicking the tab's view selects it. The page's view is then read straight from
            // ViewPagerAdapter.fragments, so requireView throws if that page has no view yet.
            screen.findViewById<TabLayout>(R.id.tabLayout).getTabAt(t)!!.view.performClick()
            val rows = pages.fragments[t].requireView().findViewById<RecyclerView>(R.id.rcvCase)
            for (i in 0 until 20) {
                host.run(200)
                if ((rows.adapter?.itemCount ?: 0) > 0) break
            }
            // A 300-pixel-high layout is enough to bind row 0, the only row tapped.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 300)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            host.run(500)
            // screen.detailCase is compared with the first item of this tab's adapter list. Each
            // tab overwrites the previous choice, so after the loop it holds row 0 of the last
            // tab.
            assertEquals((pages.fragments[t] as CasePhoneFragment).adapter!!.currentList[0], screen.detailCase)
            // Choosing a case must hide the txtChooseCase prompt and put a drawable on
            // imgPhoneCase.
            assertEquals(View.GONE, screen.findViewById<View>(R.id.txtChooseCase).visibility)
            assertNotNull(screen.findViewById<ImageView>(R.id.imgPhoneCase).drawable)
        }
        screen.findViewById<View>(R.id.imgDone).performClick()
        host.run(1000)
        // host.started keeps every activity launched on this host. last picks the newest
        // MakeZalsaVikActivity, whose CURRENT_ITEM extra must be the case chosen on the last tab.
        val editor = host.started.last { it is MakeZalsaVikActivity }
        assertEquals(screen.detailCase, editor.intent.getParcelableExtra("CURRENT_ITEM", DetailCase::class.java))
    }

    @Test
    fun aPremiumCaseOpensThePurchaseScreenAndAnAdLockedOneTheRewardDialog() {
        val host = AppHost()
        val screen = startPhoneCases(host)
        var tab: CasePhoneFragment? = null
        for (i in 0 until 20) {
            host.run(200)
            // Takes the first CasePhoneFragment whose adapter is non-null; until one exists, the
            // poll keeps running.
            tab = screen.supportFragmentManager.fragments.filterIsInstance<CasePhoneFragment>().firstOrNull { it.adapter != null }
            if (tab != null) break
        }
        // onItemSelected is called directly with hand-built DetailCase values, so no list row or
        // layout is needed.
        val onTap = tab!!.adapter!!.onItemSelected!!
        // isPremiumUnlock true must make PurchaseActivity the host's current activity.
        onTap(0, DetailCase(category = "Cute", folder = "case2", styleEnum = ColorCaseStyle.PHONE, isPremiumUnlock = true))
        host.run(500)
        assertEquals(PurchaseActivity::class.java, host.current.javaClass)

        onTap(1, DetailCase(category = "Cute", folder = "case3", styleEnum = ColorCaseStyle.PHONE, isAdUnLock = true))
        host.run(500)
        // isAdUnLock true must add WatchRewardUnlockFragment under its TAG to the tab fragment's
        // child manager, not to the activity's manager.
        assertTrue(tab.childFragmentManager.findFragmentByTag(WatchRewardUnlockFragment.TAG) != null)
    }
}
