/*
 * Loads the image at imagePath through the activity's style view model and sets it as the
 * activity's background view.
 */
package app.zalsavik.ui

import android.graphics.drawable.BitmapDrawable
import com.norribex.phonecase.ui.activity.ChooseCaseActivity

class ChooseCaseBackgroundLoader(
    val activity: ChooseCaseActivity,
    val imagePath: String
) {
    suspend fun load() {
        val image = activity.styleViewModel.loadImage(imagePath)
        // If no image comes back, the current background stays as it is.
        image?.let {
            activity.binding.backgroundView.background = BitmapDrawable(
                activity.resources,
                it
            )
        }
    }
}
