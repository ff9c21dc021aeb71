/*
 * Writes the selected background position into the settings DataStore under the same key that
 * savePhoneBackgroundId uses, so the key holds whichever of the two wrote last.
 */
package app.phone

import androidx.datastore.preferences.core.edit
import app.phone.SettingsStore.Companion.currentBackgroundKey
import app.phone.SettingsStore.Companion.dataStore

/**
 * Stores position, as text, under currentBackgroundKey; currentBackgroundFlow then emits the new value.
 */
internal suspend fun SettingsStore.saveSetting(position: Int) {
    context.dataStore.edit { preferences ->
        preferences[currentBackgroundKey] = position.toString()
    }
}
