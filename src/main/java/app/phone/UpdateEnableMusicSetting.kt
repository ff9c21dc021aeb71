/*
 * Sets the enable-music flag under SettingsStore.enableMusicKey in the given Preferences
 * DataStore.
 */
package app.phone

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun DataStore<Preferences>.updateEnableMusicSetting(enableMusic: Boolean) {
    // Suspends until the single-key edit completes.
    edit { preferences ->
        preferences[SettingsStore.enableMusicKey] = enableMusic
    }
}
