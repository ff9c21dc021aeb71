/*
 * Shows a dialog from the dialog_download_success layout that loads a native ad into its
 * nativeAdView and calls dismiss when OK is clicked. Setup runs in the initAdapters and initData
 * hooks of HiltBaseFragment. The ad load is skipped when no activity is attached. When the view is
 * destroyed, reportTag receives the same TAG that was passed to loadNativeAd.
 */
package app.popup

import androidx.fragment.app.viewModels
import app.admob.AdViewModel
import app.binding2.DownloadSuccessDialogBinding
import extensions.setOnSingleClick
import com.norribex.phonecase.R
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

class DownloadSuccessDialog :
    HiltBaseFragment(R.layout.dialog_download_success, 2) {

    private val binding: DownloadSuccessDialogBinding by FragmentViewBindingProperty(this, viewBindingClazz = DownloadSuccessDialogBinding::class.java, onDestroyView = null)
    private val viewModel: AdViewModel by viewModels()

    override fun initAdapters() {
        binding.btnOK.setOnSingleClick {
            dismiss()
        }
    }

    override fun initData() {
        activity?.let { activityContext ->
            viewModel.loadNativeAd(activityContext, binding.nativeAdView, "native_popup", TAG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called after super.onDestroyView, with the TAG that was given to loadNativeAd.
        viewModel.reportTag(TAG)
    }

    companion object {
        val TAG: String = DownloadSuccessDialog::class.java.simpleName
    }
}

/** Hilt's injector for DownloadSuccessDialog (HiltBaseFragment kind 2). */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface DownloadSuccessDialogInjector
