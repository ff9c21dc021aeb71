package app.phone

import androidx.datastore.preferences.core.edit
import app.phone.SettingsStore.Companion.CURRENT_BACKGROUND_KEY
import app.phone.SettingsStore.Companion.dataStore

/**
 * Stores position under CURRENT_BACKGROUND_KEY; currentBackgroundFlow then emits the new value.
 */
internal suspend fun SettingsStore.saveSetting(position: Int) {
    context.dataStore.edit { preferences ->
        preferences[CURRENT_BACKGROUND_KEY] = position
    }
}
