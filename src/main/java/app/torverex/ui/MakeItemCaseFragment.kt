/*
 * Hosts the sticker, quotes and jewels pages in a pager with a linked tab strip; swiping is off,
 * so only the tabs change page.
 */
package app.torverex.ui

import app.zalsavik.ui.ChooseCaseTabConfigurator
import com.norribex.phonecase.R
import app.adapter.ViewPagerAdapter
import app.binding2.MakeItemCaseBinding
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import com.google.android.material.tabs.TabLayoutMediator

class MakeItemCaseFragment : BaseHiltViewFragment(R.layout.fragment_make_item_case, 2) {
    private val binding by FragmentViewBindingProperty(
        this,
        null,
        MakeItemCaseBinding::class.java,
        null
    )

    override fun onFragmentReady() {
        val adapter = ViewPagerAdapter(childFragmentManager, lifecycle).apply {
            addFragment(StickerBottomFragment(), "Sticker")
            addFragment(QuotesFragment.newInstance(), "Quotes")
            addFragment(JewelsFragment(), "Jewels")
        }
        val viewPager = binding.viewItem
        // Equals the page count (3), so every page stays built when switching tabs.
        viewPager.offscreenPageLimit = adapter.fragments.size
        viewPager.adapter = adapter
        viewPager.isUserInputEnabled = false
        // The pager does not save or restore its own state when recreated.
        viewPager.isSaveEnabled = false


        val tabLayout = binding.tabLayout


        val configurator = ChooseCaseTabConfigurator(adapter, 1)
        val mediator = TabLayoutMediator(tabLayout, viewPager, configurator)
        // Must come after the pager gets its adapter; attaching earlier throws.
        mediator.attach()

    }

}
