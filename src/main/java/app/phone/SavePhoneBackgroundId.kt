/*
 * Saves the current background id through the context's DataStore and returns the resulting
 * Preferences.
 */
package app.phone

import androidx.datastore.preferences.core.edit
import app.phone.SettingsStore.Companion.dataStore

suspend fun SettingsStore.savePhoneBackgroundId(phoneBackgroundId: String) =
    context.dataStore.edit { preferences ->
        preferences[SettingsStore.currentBackgroundKey] = phoneBackgroundId
    }
