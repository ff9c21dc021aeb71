/*
 * Holds the services and ads config that the loader extension functions read.
 */
package app.phone

import app.ads2.AdsConfigManager
import app.services.PhoneServices

open class PhoneDataRepository(
    val phoneServices: PhoneServices,
    val configManager: AdsConfigManager
)
