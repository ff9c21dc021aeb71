package app.phone

import app.ads2.AdsConfigManager
import app.services.PhoneServices

/**
 * Shared receiver for the fetch extensions, which read only phoneServices here; being a
 * PhoneDataRepository, it also serves the sticker, keychain and can loaders.
 */
class RepositoryServices(
    phoneServices: PhoneServices,
    val settingsStore: SettingsStore,
    configManager: AdsConfigManager
) : PhoneDataRepository(phoneServices, configManager)
