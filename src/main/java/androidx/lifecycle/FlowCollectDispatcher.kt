/*
 * One FlowCollector class serves many collect sites: the creator picks an action number and passes
 * the object it acts on, and emit casts both the value and the target to the types that action
 * expects. The actions forward values into a channel, start or stop background music, update the
 * settings music label, submit lists to fragment adapters, build the sticker category pager, or
 * resume a waiting continuation with a Boolean. A value or target of the wrong type for the chosen
 * kind throws ClassCastException at emit.
 */
package androidx.lifecycle

import androidx.core.os.bundleOf
import app.adapter.ViewPagerAdapter
import app.torverex.ui.ColorSolidFragment
import app.torverex.ui.KeyChainFragment
import app.torverex.ui.StickerFolderFragment
import app.torverex.ui.JewelsFragment
import app.torverex.ui.QuotesFragment
import app.torverex.ui.StickerBottomFragment
import app.zalsavik.ui.ChooseCaseTabConfigurator
import app.media.MusicHost
import com.norribex.domain.model.CategoryCase
import com.norribex.phonecase.MyApp
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.SettingsActivity
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several call sites: [kind] selects the action, [target] is the object it
 * acts on.
 */
class FlowCollectDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // An unknown kind does nothing and emit returns normally.
        when (kind) {
            // FlowWithLifecycleCollectBlock creates this kind with the producer scope as its
            // target.
            0 -> {
                // Forwards every collected value to the producer's channel; suspends while it is full.
                (target as SendChannel<Any?>).send(value)
            }
            // The value must be a Boolean; a null value throws when it is cast.
            1 -> {
                if (value as Boolean) {
                    val host = target as MusicHost
                    // Calls start only when the player reports it is not already playing.
                    if (!MyApp.playerFactory.createMediaPlayer(host).isPlaying) {
                        MyApp.playerFactory.createMediaPlayer(host).start()
                    }
                } else {
                    // Stops and releases the player, then clears the field so the released player
                    // is not used again through it.
                    MyApp.mediaPlayer?.stop()
                    MyApp.mediaPlayer?.release()
                    MyApp.mediaPlayer = null
                }
                Unit
            }
            // Both the label and the selection are set on every emission, so repeating the same
            // value changes nothing.
            2 -> {
                val enabled = value as Boolean
                val activity = target as SettingsActivity
                // Selection and label always follow the emitted value, for example false shows
                // music_off.
                activity.binding.txtMusic.isSelected = enabled
                activity.binding.txtMusic.text =
                    activity.getString(if (enabled) R.string.music_on else R.string.music_off)
                Unit
            }
            // Kinds 3 to 6 and 8 differ only in the fragment type; a fragment whose adapter is
            // null drops the list.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Nothing>
                (target as ColorSolidFragment).adapter?.submitList(items)
                Unit
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Nothing>
                (target as JewelsFragment).adapter?.submitList(items)
                Unit
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Nothing>
                (target as KeyChainFragment).adapter?.submitList(items)
                Unit
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Nothing>
                (target as QuotesFragment).adapter?.submitList(items)
                Unit
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val caseModels = value as List<CategoryCase>
                val fragment = target as StickerBottomFragment
                // An empty list leaves the pager without an adapter, and no tabs are built.
                if (caseModels.isNotEmpty()) {
                    // Each non-empty emission builds a new adapter and a new mediator, replacing
                    // the previous pages and tabs.
                    val viewPagerAdapter = ViewPagerAdapter(
                        fragment.childFragmentManager,
                        fragment.lifecycle
                    )
                    // Pages keep the list's order, so pager position i shows category i.
                    for (caseModel in caseModels) {
                        val folder = caseModel.folder
                        val page = StickerFolderFragment()
                        // Each page is given its category's folder under "CURRENT_CATE".
                        page.arguments = bundleOf("CURRENT_CATE" to folder)
                        // A category with no name gets an empty tab title.
                        viewPagerAdapter.addFragment(page, caseModel.name ?: "")
                    }
                    val viewPager = fragment.binding.viewPager
                    // Keeps every page alive. For example, 4 categories give a limit of 4. The
                    // list is non-empty here, so the limit is at least 1.
                    viewPager.offscreenPageLimit = caseModels.size
                    viewPager.adapter = viewPagerAdapter
                    // Swiping is disabled, so the user moves between pages through the tabs.
                    viewPager.isUserInputEnabled = false
                    // The pager saves no view state of its own, so a recreated screen does not
                    // restore the old page from it.
                    viewPager.isSaveEnabled = false
                    val tabLayout = fragment.binding.tabLayout
                    // attach links the tabs to the pager, with ChooseCaseTabConfigurator in mode 2
                    // given the adapter to set up each tab.
                    TabLayoutMediator(tabLayout, viewPager, ChooseCaseTabConfigurator(viewPagerAdapter, 2)).attach()
                }
                Unit
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Nothing>
                (target as StickerFolderFragment).adapter?.submitList(items)
                Unit
            }
            // Turns a Boolean flow into a one-shot result: the first value while the continuation
            // is active resumes it, and the check also avoids the IllegalStateException a second
            // resume would throw.
            9 -> {
                val result = value as Boolean
                val pending = target as CancellableContinuation<Boolean>
                // Once the continuation is no longer active, a late value is dropped and it is not
                // resumed.
                if (pending.isActive) {
                    pending.resume(result)
                }
                Unit
            }
        }
    }
}
