package app.phone

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

/**
 * Read view of the "PhoneCase" preferences; each flow emits null while its key has never been
 * written.
 */
class SettingsStore(val context: Context) {
    companion object{
        /**
         * Declared once in the companion so every use shares one DataStore for this file name,
         * since DataStore allows one active instance per file.
         */
        internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "PhoneCase"
        )
        internal val CURRENT_BACKGROUND_KEY = intPreferencesKey("CURRENT_BACKGROUND")
        private val ENABLE_MUSIC_KEY = booleanPreferencesKey("ENABLE_MUSIC")
        private val FIRST_OPEN_KEY = booleanPreferencesKey("FIRST_OPEN")
        private val FREE_TURN_KEY = intPreferencesKey("FREE_TURN")
    }
    /**
     * A read IOException turns into empty preferences, so the flow emits null instead of failing;
     * any other exception still propagates.
     */
    val currentBackgroundFlow: Flow<Int?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[CURRENT_BACKGROUND_KEY] }

    val enableMusicFlow: Flow<Boolean?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[ENABLE_MUSIC_KEY] }

    val firstOpenFlow: Flow<Boolean?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[FIRST_OPEN_KEY] }

    val freeTurnFlow: Flow<Int?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[FREE_TURN_KEY] }
}
