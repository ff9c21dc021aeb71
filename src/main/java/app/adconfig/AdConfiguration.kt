package app.adconfig

/** What the ad SDKs are set up with: the devices that get test ads. */
class AdConfiguration(val testDeviceIds: List<String>)
