package app.torverex.ui

import app.zalsavik.ui.ChooseCaseTabConfigurator
import com.norribex.phonecase.R
import com.norribex.phonecase.databinding.FragmentMakeItemCaseBinding
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import com.google.android.material.tabs.TabLayoutMediator

class MakeItemCaseFragment : BaseHiltViewFragment(R.layout.fragment_make_item_case, 2) {
    private val binding by FragmentViewBindingProperty(
        this,
        null,
        FragmentMakeItemCaseBinding::class.java,
        null
    )

    override fun onFragmentReady() {
        val adapter = TabPagerAdapter(childFragmentManager, lifecycle).apply {
            addFragment(StickerBottomFragment.newInstance(), "Sticker")
            addFragment(QuotesBottomFragment3.newInstance(), "Quotes")
            addFragment(QuotesBottomFragment2.newInstance(), "Jewels")
        }
        val viewPager = binding.viewItem
        // A limit equal to the page count keeps all three pages alive, so switching tabs never
        // recreates one.
        viewPager.offscreenPageLimit = adapter.fragments.size
        viewPager.adapter = adapter
        // Swiping is disabled; pages change only through the tabs.
        viewPager.isUserInputEnabled = false
        viewPager.isSaveEnabled = false


        val tabLayout = binding.tabLayout


        val configurator = ChooseCaseTabConfigurator(adapter, 1)
        val mediator = TabLayoutMediator(tabLayout, viewPager, configurator)
        mediator.attach()

    }

}
