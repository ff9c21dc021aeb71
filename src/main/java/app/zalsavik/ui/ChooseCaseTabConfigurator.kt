/*
 * Supplies each tab's text when TabLayoutMediator links the tab layout to the pager, reading the
 * title stored at that tab's position in the ViewPagerAdapter. All three mode branches do the same
 * thing, so the mode does not change the result.
 */
package app.zalsavik.ui

import app.adapter.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ChooseCaseTabConfigurator(
    val pagerAdapter: ViewPagerAdapter,
    val mode: Int
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {

        when (mode) {

            0 -> {

                // The cast expects a String title at every page position.
                val title = pagerAdapter.titles[position] as String

                tab.text = title
            }

            1 -> {

                val label = pagerAdapter.titles[position] as String

                tab.text = label
            }

            else -> {

                val title = pagerAdapter.titles[position] as String

                tab.text = title
            }
        }
    }
}
