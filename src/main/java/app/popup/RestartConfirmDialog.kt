/*
 * A restart confirmation dialog built on the same layout and ad setup as the quit dialog: initData
 * relabels the header and buttons, wires both buttons to the nullable callback and loads the popup
 * native ad, and onDestroyView reports the tag afterwards. The caller sets callback before the
 * buttons are used; otherwise they only close the dialog.
 */
package app.popup

import androidx.fragment.app.viewModels
import app.admob.AdViewModel
import app.binding2.PopupConfirmDialogBinding
import com.norribex.phonecase.R
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

class RestartConfirmDialog : HiltBaseFragment(R.layout.dialog_popup_confirm, 1) {

    private val binding: PopupConfirmDialogBinding by FragmentViewBindingProperty(this, viewBindingClazz = PopupConfirmDialogBinding::class.java, onDestroyView = null)
    var callback: ((used: Boolean) -> Any?)? = null
    private val viewModel: AdViewModel by viewModels()

    /**
     * Shares the popup confirm layout but swaps the header image and labels, so red means "yes"
     * (true) and green "no" (false).
     */
    override fun initData() {
        binding.headerImage.setImageResource(R.drawable.ic_text_are_you)
        binding.redButton.text = getString(R.string.yes)
        binding.greenButton.text = getString(R.string.no)
        // The callback runs before dismiss; without a callback the click still closes the dialog.
        binding.redButton.setOnClickListener {
            callback?.invoke(true)
            dismiss()
        }
        binding.greenButton.setOnClickListener {
            callback?.invoke(false)
            dismiss()
        }

        // Skipped when detached, since the ad load needs the activity.
        activity?.let { activityContext ->
            viewModel.loadNativeAd(activityContext, binding.nativeAdView, "native_popup", TAG)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reports under the same TAG that initData passed to loadNativeAd.
        viewModel.reportTag(TAG)
    }

    companion object {
        /**
         * The simple class name, used as the tag for both the ad load and the report.
         */
        val TAG: String = RestartConfirmDialog::class.java.simpleName
    }
}

/** Hilt's injector for RestartConfirmDialog (HiltBaseFragment kind 1). */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface RestartConfirmDialogInjector
