package app.phone

import androidx.datastore.preferences.core.edit

/**
 * Replaces any stored background id under currentBackgroundKey in one DataStore transaction.
 */
suspend fun SettingsStore.savePhoneBackgroundId(phoneBackgroundId: String) =
    dataStore.edit { preferences ->
        preferences[SettingsStore.currentBackgroundKey] = phoneBackgroundId
    }
