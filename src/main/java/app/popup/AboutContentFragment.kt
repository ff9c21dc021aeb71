/*
 * Shows a titled, scrollable HTML text page picked by a string resource id passed in the
 * arguments.
 */
package app.popup

import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import app.actions.ViewClickAction
import extensions.setOnSingleClick
import androidx.core.text.HtmlCompat
import app.binding2.AboutContentFragmentBinding
import app.viewbinding.viewBinding
import com.norribex.phonecase.R

class AboutContentFragment :
    HiltBaseFragment(R.layout.fragment_about_content, 0){


    private val binding: AboutContentFragmentBinding by viewBinding(this, AboutContentBinder.INSTANCE)
    override fun getTheme(): Int = com.norribex.yourbase.R.style.NotHideDialog

    /**
     * Stays term_of_use when the arguments carry no id, so the page never lacks a title.
     */
    private var titleResId: Int = R.string.term_of_use

    override fun initViews() {
        // Falls back to term_of_use when the arguments are null or lack the key. initData reads
        // the value stored here.
        titleResId = arguments?.getInt(CURRENT_CONTENT, R.string.term_of_use) ?: R.string.term_of_use
    }


    override fun initAdapters() {
        // Kind 2 on ViewClickAction is the back button's action, wired through a single-click
        // guard.
        binding.imvBack.setOnSingleClick(ViewClickAction(this, 2))
    }

    override fun initData() {
        binding.titleText.setText(binding.root.context.getString(titleResId))
        // Any title id other than these two sets the title but leaves the content text unchanged.
        if (titleResId == R.string.term_of_use) {
            showContent(R.string.privacy_term_content)
        } else if (titleResId == R.string.policy) {
            showContent(R.string.privacy_policy_content)
        }
    }

    private fun showContent(resId: Int) {
        binding.contentText.apply {
            text =
                if(Build.VERSION.SDK_INT> Build.VERSION_CODES.N){
                    HtmlCompat.fromHtml(binding.root.context.getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY)}
                else{
                    Html.fromHtml(binding.root.context.getString(resId))}
            // Lets the TextView scroll long content itself, without a surrounding ScrollView.
            movementMethod = ScrollingMovementMethod()
        }
    }

    companion object {
        /**
         * Argument key under which callers pass the title string resource id.
         */
        const val CURRENT_CONTENT = "CURRENT_CONTENT"
        val TAG: String = AboutContentFragment::class.java.simpleName
    }
}
