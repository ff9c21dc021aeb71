/*
 * Collects values from several flows of the case-choosing screen, with the mode telling which flow
 * the value comes from and how to cast it. Mode 0 turns a UiState of categories into a progress
 * HUD while loading, and on success into a pager of category pages linked to the tab layout. Mode
 * 1 starts loading a background image, and mode 2 stores and previews the chosen case. Any other
 * mode opens the purchase screen on true. The activity's progressHud field is shared between
 * states: the HUD shown on Loading is the one dismissed by Success or any other state.
 */
package app.zalsavik.ui

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.adapter.ViewPagerAdapter
import app.torverex.ui.CasePhoneFragment
import app.state.Loading
import app.state.Success
import app.state.UiState
import app.adutils.AdUnitUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.norribex.domain.model.CategoryCase
import com.norribex.domain.model.DetailCase
import com.norribex.phonecase.R
import com.norribex.phonecase.ui.activity.ChooseCaseActivity
import com.norribex.phonecase.ui.activity.PurchaseActivity
import com.norribex.yourbase.base.ProgressHUD
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// mode 0: category list state, 1: background path, 2: chosen case, otherwise: open purchase screen
class ChooseCaseStateHandler(
    val activity: ChooseCaseActivity,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        val act = activity

        when (mode) {

            0 -> {

                val state = value as UiState<*>

                when {

                    state is Loading -> {

                        val context = act

                        val hudFactory = ProgressHUD.Companion

                        val loading = act
                            .getString(R.string.loading)

                        // The HUD is kept on the activity so that a later state can dismiss it.
                        act.progressHud = hudFactory.show(
                            context,
                            loading
                        )
                    }

                    state is Success<*> -> {

                        val list = state.data as List<*>

                        // An empty list builds no pager, but the HUD is still dismissed below.
                        if (list.isNotEmpty()) {

                            val fm = act.supportFragmentManager
                            val lifecycle = act.lifecycle

                            val adapter = ViewPagerAdapter(fm, lifecycle)

                            list.forEach { item ->

                                val cat = item as CategoryCase

                                val style = act.typeStyle
                                val fragment = CasePhoneFragment()
                                // Each page gets its category and the activity's current style as
                                // arguments before it is added to the adapter.
                                fragment.setArguments(
                                    bundleOf(
                                        Pair("CURRENT_CATE", cat),
                                        Pair("CURRENT_TYPE", style)
                                    )
                                )

                                // The title added here is what ChooseCaseTabConfigurator reads
                                // back by position. A category without a name gets empty text.
                                val title = cat.name ?: ""

                                adapter.addFragment(fragment, title)
                            }

                            val binding = act.binding

                            val viewPager = binding.viewPager

                            // The offscreen limit equals the page count, so every category page
                            // stays alive while moving between tabs. For example, 5 categories
                            // give a limit of 5.
                            viewPager.offscreenPageLimit = list.size

                            viewPager.adapter = adapter

                            // Swiping is turned off, so pages change only through the tabs.
                            viewPager.isUserInputEnabled = false

                            // The pager's view state is not saved, so a recreated pager starts
                            // from this adapter instead of restored state.
                            viewPager.isSaveEnabled = false

                            val tabsBinding = act.binding

                            val tabLayout = tabsBinding.tabLayout

                            // Mode 0 of the configurator sets each tab's text from the adapter
                            // title at the same position.
                            TabLayoutMediator(
                                tabLayout,
                                viewPager,
                                ChooseCaseTabConfigurator(adapter, 0)
                            ).attach()
                        }

                        val hud = act.progressHud
                        hud?.dismiss()
                    }

                    else -> {

                        // States other than Loading and Success only dismiss the HUD.
                        val hud = act.progressHud
                        hud?.dismiss()
                    }
                }
            }

            1 -> {

                val path = value as String?

                val scope = act
                    .lifecycleScope

                // A null path loads nothing. Otherwise loading runs in a coroutine tied to the
                // activity's lifecycle.
                if (path != null) {
                    scope.launch { ChooseCaseBackgroundLoader(act, path).load() }
                }
            }

            2 -> {

                val detail = value as DetailCase

                // Storing the case here lets the next-step click in ChooseCaseClickHandler go
                // ahead instead of showing its toast.
                act.detailCase = detail

                val analyticsVM = act.adViewModel

                val previewName = detail.previewImage ?: ""

                val category = detail.category ?: ""

                analyticsVM.logEvent(
                    "click_choose_case",
                    hashMapOf<String, Any>(
                        Pair("case_name", previewName),
                        Pair("category_name", category)
                    )
                )

                val binding = act.binding

                val txtChoose = binding.txtChooseCase

                // The choose-case hint is hidden once a case is chosen.
                AdUnitUtils.hide(txtChoose)

                val rootView = act.binding.root

                val requestManager = Glide
                    .with(rootView)

                val loadRequest = requestManager
                    .load(detail.getPreviewCase)

                val coreReq = loadRequest.fitCenter()

                // Both the memory cache and the disk cache are skipped, so each selection loads
                // the preview fresh from its source.
                val flagReq = coreReq.skipMemoryCache(true)

                val cachedReq = flagReq.diskCacheStrategy(DiskCacheStrategy.NONE)

                cachedReq.into(act.binding.imgPreview)
            }

            else -> {

                // True opens the purchase screen; false does nothing.
                val openPurchase = value as Boolean

                if (openPurchase) {

                    act.startActivity(
                        Intent(
                            act,
                            PurchaseActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
