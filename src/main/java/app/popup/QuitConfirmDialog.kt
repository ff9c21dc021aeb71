/*
 * A quit confirmation dialog: two buttons report the choice through a boolean callback and then
 * close the dialog, while an AdViewModel loads a native ad into it and is given the dialog's tag
 * again when the view is destroyed. showCallbackDialog is the entry point; it sets the callback
 * before show, so the buttons see it from the first click.
 */
package app.popup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.admob.AdViewModel
import app.binding2.PopupConfirmDialogBinding
import com.norribex.phonecase.R
import com.norribex.yourbase.base.view.impl.FragmentViewBindingProperty
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

class QuitConfirmDialog :
    HiltBaseFragment(R.layout.dialog_popup_confirm, 3) {

    private val binding: PopupConfirmDialogBinding by FragmentViewBindingProperty(this, viewBindingClazz = PopupConfirmDialogBinding::class.java, onDestroyView = null)
    /**
     * Null on an instance not made by showCallbackDialog; the buttons then only dismiss.
     */
    var callback: ((used: Boolean) -> Any?)? = null
    /**
     * viewModels() scopes this AdViewModel to the fragment, so each dialog gets its own instead of
     * sharing the activity's.
     */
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
        val TAG: String = QuitConfirmDialog::class.java.simpleName

        /** Shows a new dialog answering to [callback], in place of one left under the same tag. */
        fun showCallbackDialog(fm: FragmentManager, callback: (used: Boolean) -> Any?) {
            // Fragment transactions and show() are not allowed once state is saved, so the call is
            // dropped instead of throwing.
            if (fm.isDestroyed || fm.isStateSaved) return
            (fm.findFragmentByTag(TAG) as? QuitConfirmDialog)?.let { fm.beginTransaction().remove(it).commit() }
            QuitConfirmDialog().also { it.callback = callback }.show(fm, TAG)
        }
    }
}

/** Hilt's injector for QuitConfirmDialog (HiltBaseFragment kind 3). */
@EntryPoint
@InstallIn(FragmentComponent::class)
interface QuitConfirmDialogInjector
