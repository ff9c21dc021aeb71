package app.popup

import androidx.fragment.app.viewModels
import app.admob.AdViewModel
import app.binding2.PopupConfirmDialogBinding
import com.norribex.phonecase.R
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty

class PopupConfirmDialog :
    HiltBaseFragment<PopupConfirmDialogBinding>(R.layout.dialog_popup_confirm) {

    private val binding by FragmentViewBindingProperty(this, viewBindingClazz = PopupConfirmDialogBinding::class.java)
    private var callback: ((used: Boolean) -> Unit)? = null
    private val viewModel: AdViewModel by viewModels()

    override fun initData() {
        // Red reports true, green false; the callback fires before dismiss, and a null callback
        // still dismisses.
        binding.redButton.setOnClickListener {
            callback?.invoke(true)
            dismiss()
        }
        binding.greenButton.setOnClickListener {
            callback?.invoke(false)
            dismiss()
        }

        // No ad is requested while the fragment has no activity.
        activity?.let { activityContext ->
            viewModel.loadNativeAd(activityContext, binding.nativeAdView, "native_popup", TAG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The same TAG passed when loading, so the report matches this screen's ad.
        viewModel.reportTag(TAG)
    }

    companion object {
        private val TAG = PopupConfirmDialog::class.java.simpleName
    }
}
