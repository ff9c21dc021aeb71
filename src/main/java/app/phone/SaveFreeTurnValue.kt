/*
 * Writes an integer under SettingsStore.freeTurnKey in a Preferences DataStore.
 */
package app.phone

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun DataStore<Preferences>.saveFreeTurnValue(value: Int) {
    // Suspends until the edit is committed.
    edit { preferences ->
        preferences[SettingsStore.freeTurnKey] = value
    }
}
