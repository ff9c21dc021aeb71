package app.zalsavik.ui

import com.norribex.phonecase.ui.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Helper class cho native ad loading.
 */
class MainActivityNativeAdLoader(
    private val activity: MainActivity,
) {

    /**
     * The ad is kept under the activity's class name, the tag MainActivity reports on destroy.
     */
    fun load(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val binding = activity.binding
        viewModel.loadNativeAd(
            activity,
            binding.frameBanner,
            "native_bottom",
            activity.javaClass.simpleName
        )
    }
}
