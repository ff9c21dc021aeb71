/*
 * Holds the editor's item lists and the user's picks for a screen and its fragments. The list
 * flows replay their last value, so a fragment that starts collecting after a load still gets the
 * list, and each load replaces it. The pick flows have no replay and one slot of extra buffer,
 * filled with tryEmit. A pick made with no collector is dropped, one made while a collector is
 * busy waits in the slot, and a second one in that moment is not sent. The music setting is read
 * and written through the settings store's data store.
 */
package app.admob

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.AdsConfigManager
import app.phone.PhoneDataRepository
import app.phone.SettingsStore
import app.phone.loadCategoryCases
import app.phone.loadJewelsStickers
import app.phone.loadKeyChains
import app.phone.loadQuotesStickers
import app.phone.loadSolidCans
import app.phone.loadStickers
import app.phone.SettingsStore.Companion.dataStore
import app.phone.updateEnableMusicSetting
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.KeyChain
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage
import com.norribex.phonecase.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The picks shared by a screen and its item fragments (activity-scoped): the chosen case and its
 * category, colour can, sticker and keychain, and "a premium item was tapped". Each pick is an
 * event for the screen's collectors; the music setting is the settings screen's.
 */
@HiltViewModel
class StickerViewModel @Inject constructor(
    private val settingsStore: SettingsStore,
    private val repository: PhoneDataRepository,
    private val configManager: AdsConfigManager
) : ViewModel() {
    /** A premium user sees no lock. */
    val isPremium: Boolean get() = configManager.isVip()

    // The item lists of the editor's fragments (each fragment loads its own into its own instance).
    private val keyChainItems = MutableSharedFlow<List<Any>>(replay = 1)
    val keyChainItemsFlow: Flow<List<Any>> = keyChainItems
    private val quotes = MutableSharedFlow<List<Any>>(replay = 1)
    val quoteItemsFlow: Flow<List<Any>> = quotes
    private val jewels = MutableSharedFlow<List<Any>>(replay = 1)
    val jewelItemsFlow: Flow<List<Any>> = jewels
    private val cans = MutableSharedFlow<List<Any>>(replay = 1)
    val solidColors: Flow<List<Any>> = cans
    private val folders = MutableSharedFlow<List<Any>>(replay = 1)
    val stickerFoldersFlow: Flow<List<Any>> = folders
    private val folderStickers = MutableSharedFlow<List<Any>>(replay = 1)
    val folderStickersFlow: Flow<List<Any>> = folderStickers

    /**
     * These loads suspend the caller, who chooses the dispatcher; the folder loads below launch
     * their own IO coroutine instead.
     */
    suspend fun loadKeyChains() = keyChainItems.emit(repository.loadKeyChains())

    suspend fun loadQuotes() = quotes.emit(repository.loadQuotesStickers())

    suspend fun loadJewels() = jewels.emit(repository.loadJewelsStickers())

    /** Each can takes its paint colour from R.array.colorListSolid, in turn. */
    suspend fun loadSolidColors() {
        val colors = settingsStore.context.resources.getStringArray(R.array.colorListSolid)
        // i % colors.size cycles the palette: with 3 colours, the can at index 3 gets colors[0].
        // onEachIndexed sets the colour on the loaded cans themselves and emits that same list.
        cans.emit(repository.loadSolidCans().onEachIndexed { i, can -> can.colorHex = colors[i % colors.size] })
    }

    /** The sticker folders: the content's categories. */
    fun loadStickerFolders() {
        // Runs on IO in viewModelScope and returns at once; the folders arrive later through
        // stickerFoldersFlow.
        viewModelScope.launch(Dispatchers.IO) { folders.emit(repository.loadCategoryCases()) }
    }

    fun loadFolder(folder: String) {
        // Returns at once; the folder's stickers arrive later through folderStickersFlow,
        // replacing the previous folder's list.
        viewModelScope.launch(Dispatchers.IO) { folderStickers.emit(repository.loadStickers(folder)) }
    }

    /**
     * A null setting maps to true, so music is on by default.
     */
    val musicEnabledFlow: Flow<Boolean> = settingsStore.enableMusicFlow.map { it ?: true }

    private val detailCases = MutableSharedFlow<DetailCase>(extraBufferCapacity = 1)
    val detailCaseFlow: Flow<DetailCase> = detailCases

    private val premiumEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val premiumFlow: Flow<Boolean> = premiumEvents

    private val categories = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val categoryFlow: Flow<String> = categories

    private val solidCans = MutableSharedFlow<SolidCan>(extraBufferCapacity = 1)
    val sprayItem: Flow<SolidCan> = solidCans

    private val stickers = MutableSharedFlow<StickerImage>(extraBufferCapacity = 1)
    val stickerImageFlow: Flow<StickerImage> = stickers

    private val keyChains = MutableSharedFlow<KeyChain>(extraBufferCapacity = 1)
    val keyChainFlow: Flow<KeyChain> = keyChains

    fun setMusicEnabled(enabled: Boolean) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch { settingsStore.context.dataStore.updateEnableMusicSetting(enabled) }
    }

    fun showPremium() {
        // Only true is ever sent, so the value carries nothing; the emission itself is the event.
        premiumEvents.tryEmit(true)
    }

    fun saveDetailCase(detailCase: DetailCase) {
        detailCases.tryEmit(detailCase)
    }

    fun selectCategory(name: String) {
        categories.tryEmit(name)
    }

    fun saveSolidCan(can: SolidCan) {
        solidCans.tryEmit(can)
    }

    fun selectSticker(sticker: StickerImage) {
        stickers.tryEmit(sticker)
    }

    /** An unlocked sticker is applied as a pick. */
    fun updateStickerImage(sticker: StickerImage) = selectSticker(sticker)

    fun saveKeyChain(keyChain: KeyChain) {
        keyChains.tryEmit(keyChain)
    }
}
