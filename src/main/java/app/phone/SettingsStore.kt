/*
 * Exposes single values from the PhoneCase preferences DataStore as flows and writes some of them
 * back. Each flow reads the shared dataStore. It replaces an IOException with empty preferences,
 * so the key reads null, and rethrows any other error. The two suspend methods pass their writes
 * to extension helpers.
 */
package app.phone

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import java.io.IOException

class SettingsStore(val context: Context) {
    companion object{
        /**
         * Kept as one delegate in the companion so every SettingsStore uses the same DataStore.
         * DataStore fails when two active instances open the same file.
         */
        internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "PhoneCase"
        )
        val currentBackgroundKey = stringPreferencesKey("CURRENT_BACKGROUND")
        val enableMusicKey = booleanPreferencesKey("ENABLE_MUSIC")
        /**
         * Private, unlike the other keys, so only this class can use it directly.
         */
        private val FIRST_OPEN_KEY = booleanPreferencesKey("FIRST_OPEN")
        val freeTurnKey = intPreferencesKey("FREE_TURN")
    }
    /**
     * Emits null until a background is saved, and also after a read fails with an IOException.
     */
    val currentBackgroundFlow: Flow<String?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[currentBackgroundKey] }

    val enableMusicFlow: Flow<Boolean?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[enableMusicKey] }

    val firstOpenFlow: Flow<Boolean?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[FIRST_OPEN_KEY] }

    /**
     * Null means either that no count was stored or that the read hit an IOException.
     */
    val freeTurnFlow: Flow<Int?> = context.dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .map { preferences -> preferences[freeTurnKey] }

    /** Saves the free-turn count that freeTurnFlow reads. */
    suspend fun putPlacementItem(value: Int) = context.dataStore.saveFreeTurnValue(value)

    /** Saves the chosen background path that currentBackgroundFlow reads. */
    suspend fun saveBackgroundPath(path: String) = savePhoneBackgroundId(path)
}
