package app.admob

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.phone.SettingsStore
import app.phone.SettingsStore.Companion.dataStore
import app.phone.updateEnableMusicSetting
import com.norribex.domain.model.DetailCase
import com.norribex.domain.model.KeyChain
import com.norribex.domain.model.SolidCan
import com.norribex.domain.model.StickerImage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The picks shared by a screen and its item fragments (activity-scoped): the chosen case and its
 * category, colour can, sticker and keychain, and "a premium item was tapped". Each pick is an
 * event for the screen's collectors; the music setting is the settings screen's.
 */
@HiltViewModel
class StickerViewModel @Inject constructor(private val settingsStore: SettingsStore) : ViewModel() {
    val preferenceStore: Flow<Boolean?> = settingsStore.enableMusicFlow

    private val detailCases = MutableSharedFlow<DetailCase>(extraBufferCapacity = 1)
    val detailCaseFlow: Flow<DetailCase> = detailCases

    private val premiumEvents = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val premiumFlow: Flow<Boolean> = premiumEvents

    private val categories = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val updateFlow: Flow<String> = categories

    private val solidCans = MutableSharedFlow<SolidCan>(extraBufferCapacity = 1)
    val sprayItem: Flow<SolidCan> = solidCans

    private val stickers = MutableSharedFlow<StickerImage>(extraBufferCapacity = 1)
    val textSticker: Flow<StickerImage> = stickers

    private val keyChains = MutableSharedFlow<KeyChain>(extraBufferCapacity = 1)
    val backgroundSticker: Flow<KeyChain> = keyChains

    fun setMusicEnabled(enabled: Boolean) {
        viewModelScope.launch { settingsStore.context.dataStore.updateEnableMusicSetting(enabled) }
    }

    fun showPremium() {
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
