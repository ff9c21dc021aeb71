/*
 * Initializes the ad SDKs in order from one suspending call. It first sets the AppLovin
 * do-not-sell flag, then runs the Mintegral setup, and then suspends until AdMob initialization
 * reports back. Before AdMob starts, the configured test device IDs become the global request
 * configuration.
 */
package app.ads2

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView
import app.adconfig.AdConfiguration
import app.adinit.AdInitListener
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AdSdkInitTask(
    private val configManager: AdsConfigManager,
    private val configuration: AdConfiguration
) {
    suspend fun run() {
        AppLovinPrivacySettings.setDoNotSell(true, configManager.context)
        // MintegralInitTask.run is not suspending, so the Mintegral setup finishes on the main
        // thread before the AdMob part begins.
        withContext(Dispatchers.Main) {
            MintegralInitTask(configManager, configuration).run()
        }

        val context = configManager.context
        // run() returns only once the continuation handed to AdInitListener is resumed; until then
        // the caller stays suspended.
        return suspendCancellableCoroutine<Unit> { continuation ->
            val builder = StringBuilder().append("Admob Config")
            // Secondary processes need their own WebView data directory
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                var processName: String? = null
                try {
                    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val processes = activityManager.runningAppProcesses
                    if (processes != null) {
                        val myPid = Process.myPid()
                        for (process in processes) {
                            if (process.pid == myPid) {
                                processName = process.processName
                                break
                            }
                        }
                    }
                } catch (_: Exception) {
                }
                // Only a process whose name differs from the package name gets a suffix, e.g.
                // "pkg:remote" versus "pkg". The main process, or a name that could not be found,
                // keeps the default directory.
                if (processName != null && context.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            val requestConfig = RequestConfiguration.Builder()
                .setTestDeviceIds(configuration.testDeviceIds)
                .build()
            // The request configuration is set before initialize, so the test device IDs already
            // apply when the SDK starts.
            MobileAds.setRequestConfiguration(requestConfig)
            MobileAds.initialize(context, AdInitListener(builder, continuation))
        }
    }
}
