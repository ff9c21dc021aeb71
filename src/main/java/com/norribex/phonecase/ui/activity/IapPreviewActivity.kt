/*
 * Shows the purchase plans and their buttons. The list adapter starts with the yearly plan
 * selected. A row tap hands its product id to an IapClickHandler built with index 5. Two
 * collectors feed the trial price and the monthly plan list from PurchaseViewModel into the
 * screen. The five buttons each get their own IapClickHandler, told apart by indices 0 to 4, and
 * the adapter is detached when the activity is destroyed.
 */
package com.norribex.phonecase.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.ItemDiffCallback
import app.adapter.PurchaseAdapter
import app.admob.PurchaseViewModel
import app.binding2.IapPreviewBinding
import app.phone.PurchaseClickListener
import app.zalsavik.ui.BaseActivity
import app.zalsavik.ui.IapClickHandler
import app.zalsavik.ui.IapListCollector
import app.zalsavik.ui.IapPriceCollector
import com.norribex.phonecase.R
import extensions.setOnSingleClick
import kotlinx.coroutines.launch
import viewbinding.viewBinding

/**
 * Open-app paywall, shown after onboarding to users who are not premium: the plans from Play
 * Billing, Buy, Restore, Terms, Policy, and X on to Home.
 */
class IapPreviewActivity : BaseActivity(R.layout.fragment_iap_preview, 7) {

    val binding by viewBinding(IapPreviewBinding::class.java)
    val purchaseViewModel: PurchaseViewModel by viewModels()
    var productAdapter: PurchaseAdapter? = null
    /**
     * Copied into the adapter once in setupViews. A String is assigned by value, so reassigning
     * this field later does not change the adapter's selection by itself.
     */
    var selectedProductId: String = PurchaseViewModel.YEARLY

    override fun setupViews() {
        setWindowApply(binding.root)
        binding.txtFree.visibility = View.GONE
        val adapter = PurchaseAdapter(ItemDiffCallback(4), 1)
        adapter.selectedProductId = selectedProductId
        val select = IapClickHandler(this, 5)
        adapter.clickListener = object : PurchaseClickListener {
            // Forwards the tapped product id to the same handler type the buttons use, under index
            // 5.
            override fun invoke(productId: String) = select(productId)
        }
        productAdapter = adapter
        binding.rcvPurchase.adapter = adapter
    }

    override fun observeData() {
        lifecycleScope.launch { IapPriceCollector(purchaseViewModel.trialPrice, this@IapPreviewActivity, this@IapPreviewActivity).collect() }
        // Launched separately from the price collector so each can keep collecting independently.
        lifecycleScope.launch { IapListCollector(purchaseViewModel.monthlyPlans, this@IapPreviewActivity, this@IapPreviewActivity).collect() }
    }

    override fun setupClickListeners() {
        binding.imgClose.setOnSingleClick(IapClickHandler(this, 0))
        binding.btnContinue.setOnSingleClick(IapClickHandler(this, 1))
        binding.txtRestore.setOnSingleClick(IapClickHandler(this, 2))
        binding.txtTerm.setOnSingleClick(IapClickHandler(this, 3))
        binding.txtPolicy.setOnSingleClick(IapClickHandler(this, 4))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter detaches it from the RecyclerView when the screen goes away.
        binding.rcvPurchase.adapter = null
    }
}
