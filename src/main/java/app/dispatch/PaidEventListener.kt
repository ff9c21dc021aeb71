/*
 * Serves as two kinds of listener, chosen by kind. As an OnPaidEventListener it turns each paid ad
 * event into an AdImpressionEvent on AdCenter's event bus. As an observer of view lifecycle owners
 * it attaches a ViewLifecycleObserver to each new owner.
 */
package app.dispatch

import ads.AdCenter
import ads.AdImpressionEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import com.norribex.yourbase.base.view.impl.ViewLifecycleObserver
import holder.BindingHolder

/**
 * [kind] picks the role: 5 reports an app-open ad's paid events and 6 an interstitial's, both to
 * AdCenter; 10 follows a fragment's view lifecycle for a view-binding delegate, so its binding is
 * dropped with each view.
 */
class PaidEventListener(private val target: Any, private val kind: Int) : OnPaidEventListener,
    Observer<LifecycleOwner?> {

    override fun onPaidEvent(adValue: AdValue) {
        // Any kind other than 5 is treated as an interstitial, so the target must be an
        // InterstitialAd for every other kind that reports paid events.
        val adapterName = when (kind) {
            5 -> (target as AppOpenAd).responseInfo?.mediationAdapterClassName
            else -> (target as InterstitialAd).responseInfo?.mediationAdapterClassName
        }
        // valueMicros counts millionths of the currency unit, so 1,250,000 becomes 1.25.
        AdCenter.instance.eventBus.post(
            AdImpressionEvent(kind, adapterName ?: "", adValue.valueMicros.toDouble() / 1000000, adValue.currencyCode)
        )
    }

    /**
     * Called with each new owner; a null owner adds no observer, and the delegate's onDestroyView
     * callback, if one is set, reaches the observer through a BindingHolder.
     */
    override fun onChanged(value: LifecycleOwner?) {
        val delegate = target as FragmentViewBindingProperty<*, *>
        @Suppress("UNCHECKED_CAST")
        val onDestroyView = delegate.onDestroyView as ((ViewBinding) -> Unit)?
        value?.lifecycle?.addObserver(ViewLifecycleObserver(value, delegate, BindingHolder(onDestroyView)))
    }
}
