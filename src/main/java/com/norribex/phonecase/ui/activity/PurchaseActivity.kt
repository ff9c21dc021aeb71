/*
 * Runs the purchase screen for the app's in-app products. setupViews preselects the yearly product
 * in a list adapter and registers the activity as the purchase manager's callback. The click
 * handlers cover close, continue, restore, term and policy. observeViewModel streams the trial
 * price and monthly plan list into the screen. onDestroy removes the adapter and callback that
 * setupViews attached.
 */
package com.norribex.phonecase.ui.activity

import app.adapter.ItemDiffCallback
import app.adapter.PurchaseAdapter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import callback.PurchaseCallback
import com.norribex.phonecase.R
import app.binding2.PurchaseBinding
import viewbinding.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.zalsavik.ui.BaseActivity
import app.zalsavik.ui.PurchaseClickHandler
import app.zalsavik.ui.PurchaseListCollector
import app.zalsavik.ui.PurchasePriceCollector
import app.zalsavik.ui.PurchaseProductListener
import extensions.setOnSingleClick
import app.admob.PurchaseViewModel

class PurchaseActivity : BaseActivity(R.layout.fragment_purchase, 6),
    PurchaseCallback {

    /**
     * Nullable because it is only created in setupViews; it stays null until then.
     */
    var adapter: PurchaseAdapter? = null
    val binding by viewBinding(PurchaseBinding::class.java)
    /**
     * Starts as the yearly id and is read in setupViews before any user choice, so the free-trial
     * label begins hidden.
     */
    var selectedProductId: String = "com.norribex.phone.case.diy.yearly"
    val viewModel: PurchaseViewModel by viewModels()

    override fun setupViews() {
        setWindowApply(binding.root)
        // The free-trial label is only shown for the weekly trial product
        binding.txtFree.visibility =
            if (selectedProductId == "com.norribex.phone.case.diy.weekly.trial") View.VISIBLE
            else View.GONE

        val purchaseAdapter = PurchaseAdapter(ItemDiffCallback(3), 0)
        // Repeats the default in selectedProductId; the two are set separately, so changing the
        // default product means changing both.
        purchaseAdapter.selectedProductId = "com.norribex.phone.case.diy.yearly"
        adapter = purchaseAdapter
        purchaseAdapter.clickListener = PurchaseProductListener(this)
        binding.rcvPurchase.adapter = adapter

        // Purchase results reach this activity through PurchaseCallback from here until onDestroy
        // clears it.
        viewModel.purchaseManager.purchaseCallback = this
        viewModel.logEvent("iap_show", null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter and the callback drops the list's and the purchase manager's
        // references to this activity once it is destroyed.
        binding.rcvPurchase.adapter = null
        viewModel.purchaseManager.purchaseCallback = null
    }

    override fun restorePurchases() {
        // Runs in lifecycleScope on the main dispatcher, so it is cancelled if the activity is
        // destroyed before it finishes.
        lifecycleScope.launch(Dispatchers.Main) { viewModel.purchaseManager.restorePurchases(this@PurchaseActivity) }
    }

    override fun loadProducts() {
        lifecycleScope.launch(Dispatchers.Main) { viewModel.loadProducts() }
    }

    override fun onProductPurchased(productId: String) {
    }

    override fun setClickListeners() {
        // The second argument picks the action the shared handler runs for that view.
        // setOnSingleClick limits rapid repeat taps.
        binding.imgClose.setOnSingleClick(PurchaseClickHandler(this, 0))
        binding.btnContinue.setOnSingleClick(PurchaseClickHandler(this, 1))
        binding.txtRestore.setOnSingleClick(PurchaseClickHandler(this, 2))
        binding.txtTerm.setOnSingleClick(PurchaseClickHandler(this, 3))
        binding.txtPolicy.setOnSingleClick(PurchaseClickHandler(this, 4))
    }

    override fun observeViewModel() {
        val trialPrice = viewModel.trialPrice
        // Each flow is collected in its own coroutine so the two run side by side instead of one
        // waiting on the other; both stop when lifecycleScope is cancelled.
        lifecycleScope.launch { PurchasePriceCollector(trialPrice, this@PurchaseActivity, this@PurchaseActivity).collect() }
        val monthlyPlans = viewModel.monthlyPlans
        lifecycleScope.launch { PurchaseListCollector(monthlyPlans, this@PurchaseActivity, this@PurchaseActivity).collect() }
    }
}
