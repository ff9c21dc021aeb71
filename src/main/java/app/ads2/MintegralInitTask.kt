/*
 * Applies consent and do-not-track settings to the Mintegral SDK instance with the config
 * manager's context; AdSdkInitTask calls it on the main dispatcher.
 */
package app.ads2

import com.mbridge.msdk.out.MBridgeSDKFactory
import app.adconfig.AdConfiguration

class MintegralInitTask(
    private val configManager: AdsConfigManager,
    private val configuration: AdConfiguration
) {
    fun run() {
        val context = configManager.context
        val mBridgeSdk = MBridgeSDKFactory.getMBridgeSDK()

        mBridgeSdk.setConsentStatus(context, 1)
        mBridgeSdk.setDoNotTrackStatus(false)
    }
}
