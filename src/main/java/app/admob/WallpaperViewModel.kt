/*
 * Holds the case screens' content as flows that the package's extension and top-level functions
 * fill. cases and backgrounds are state flows that start empty, categoriesState starts at Loading,
 * and frameBitmap replays one value. saveFlow has no replay or buffer: with collectors, the emit
 * in saveToGallery suspends until all of them take the result, and with none the result is lost.
 * The chosen background path comes straight from the settings store with nulls skipped, and
 * loadImage turns Glide's callback-based load into a suspend call.
 */
package app.admob

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import app.phone.PhoneUseCase
import app.state.Loading
import app.state.UiState
import com.bumptech.glide.Glide
import com.norribex.domain.model.CategoryCase
import com.norribex.domain.model.DetailBackground
import com.norribex.domain.model.DetailCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Content of the case screens: categories, the cases of a style, backgrounds, the chosen
 * background and the case bitmaps. Its loaders are the extension functions in this package.
 */
@HiltViewModel
class WallpaperViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val phoneUseCase: PhoneUseCase
) : ViewModel() {
    /** The cases of the current category, as loadPhoneCases, loadTabletCases and loadTweCases load them. */
    val cases = MutableStateFlow<List<DetailCase>>(emptyList())
    /**
     * The same flow as cases, exposed read-only for collectors.
     */
    val itemsFlow: StateFlow<List<DetailCase>> = cases

    /** The background list that loadBackgrounds loads. */
    val backgrounds = MutableStateFlow<List<DetailBackground>>(emptyList())

    /** The case frame the editor draws on; kept for a collector that starts after the load. */
    val frameBitmap = MutableSharedFlow<Bitmap>(replay = 1)

    /** The category tabs: Loading until loadCategories (or refreshCategories, loadFallbackCategories) emits Success. */
    val categoriesState = MutableStateFlow<UiState<List<CategoryCase>>>(Loading)

    /** Whether the gallery save succeeded. */
    val saveFlow = MutableSharedFlow<Boolean>()

    /** The chosen background path, as savePath stored it. */
    val backgroundPathFlow: Flow<String> = phoneUseCase.repository.settingsStore.currentBackgroundFlow.filterNotNull()

    /** The image at url, or null when the load is cleared. */
    suspend fun loadImage(url: String): Bitmap? = suspendCancellableCoroutine { continuation ->
        Glide.with(context).asBitmap().load(url).into(BitmapResumeTarget(continuation))
    }
}
