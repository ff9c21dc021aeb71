/*
 * Initializes the ad SDK at most once per view model by running the init task on the IO
 * dispatcher, then signals readiness on adsReadyChannel.
 */
package app.admob

import android.util.Log
import app.adconfig.AdConfiguration
import app.ads2.AdSdkInitTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdViewModel.initAdmobManager() {
    // getAndSet makes every call after the first return early, including concurrent ones.
    if (started.getAndSet(true)) return

    val testDeviceIds = AdConfiguration(
        listOf(
            "60FF8072617A75CFD57FEB954D63BFEA",
            "B3EEABB8EE11C2BE770B684D95219ECB",
            "20DA406085CD9EC03DFDC283360D3F0C",
            "908C75E0A737030981E52C8CDA89B6C7",
        )
    )

    admobManager.run {
        val result = withContext(Dispatchers.IO) {
            AdSdkInitTask(configManager, testDeviceIds).run()
        }
        Log.d("AdmobViewModel", "initAdmobManager: $result")
        adsReadyChannel.emit(true)
    }
}
