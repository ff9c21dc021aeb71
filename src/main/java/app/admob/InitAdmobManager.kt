package app.admob

import android.util.Log
import app.ads2.AdSdkInitTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdViewModel.initAdmobManager() {
    // getAndSet makes this run once; later calls return at once, even while the first is still
    // running.
    if (started.getAndSet(true)) return

    val testDeviceIds = AdSdkInitTask(
        listOf(
            "60FF8072617A75CFD57FEB954D63BFEA",
            "B3EEABB8EE11C2BE770B684D95219ECB",
            "20DA406085CD9EC03DFDC283360D3F0C",
            "908C75E0A737030981E52C8CDA89B6C7",
        )
    )

    admobManager.run {
        val result = withContext(Dispatchers.IO) {
            configManager.initAdmobManager(testDeviceIds)
        }
        Log.d("AdmobViewModel", "initAdmobManager: $result")
        // Signals completion whatever result was returned.
        eventChannel.emit(true)
    }
}
