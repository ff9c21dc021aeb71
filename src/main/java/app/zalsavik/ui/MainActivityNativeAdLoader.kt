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
     * The last argument is the runtime class name of the scope, not of the activity.
     */
    fun load(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val binding = activity.binding4
        viewModel.loadNativeAd(
            activity,
            binding.frameBanner,
            "native_bottom",
            scope.javaClass.simpleName
        )
    }
}
