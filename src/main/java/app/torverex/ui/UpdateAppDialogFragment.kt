/*
 * Presents an update prompt read from the arguments. The binding lives from onCreateView to
 * onDestroyView, and onViewCreated fills it from the UpdateModel under "CURRENT_ITEM". The "not
 * now" button closes the dialog; the update button hands the activity to openStorePage.
 */
package app.torverex.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.FragmentUpdateAppBinding
import extensions.setOnSingleClick
import app.util.getParcelableCompat
import com.norribex.admodule.data.UpdateModel
import com.norribex.phonecase.R
import com.norribex.yourbase.R.style

class UpdateAppDialogFragment : BaseDialogFragment(R.layout.fragment_update_app)
{

    companion object {
        val TAG: String = UpdateAppDialogFragment::class.java.simpleName
    }

    private var binding: FragmentUpdateAppBinding? = null

    override fun getTheme(): Int = style.RoundedCornersDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back press and outside taps cannot close it; when updateType is true and "not now" is
        // hidden, the update button is the only way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is nulled in onDestroyView, so each new view inflates a fresh layout.
        if ((binding == null)) {
            binding = FragmentUpdateAppBinding.inflate(inflater, container, false)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or no parcel under that key, no listeners are set and both buttons do
        // nothing.
        arguments?.let { bundle ->

            (getParcelableCompat(bundle, "CURRENT_ITEM", UpdateModel::class.java) as UpdateModel?)?.let {


                binding!!.txtNotNow.visibility = if (it.updateType) View.GONE else View.VISIBLE


                binding!!.txtNotNow.setOnSingleClick(DialogButtonClickListener(this, 0))
                binding!!.btnUpdate.setOnSingleClick(DialogButtonClickListener(this, 1))
            }
        }
    }
}
