package app.phone

import services.PhoneServices

/**
 * Shared receiver for the fetch extensions, which read only phoneServices here.
 */
class RepositoryServices(
    val phoneServices: PhoneServices,
    val dataPreferences: SettingsStore
)
