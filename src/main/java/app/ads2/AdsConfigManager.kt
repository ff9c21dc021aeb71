/*
 * Holds the context and remote config shared by the ad classes, and answers config and VIP
 * questions from shared preferences. The AdManager comes from the field once ConfigSaveCollector
 * sets it. Otherwise it is parsed from the cached JSON or, failing that, the bundled
 * ads_config.json asset. Preferences are opened lazily and kept in prefs.
 */
package app.ads2

import android.content.Context
import android.content.SharedPreferences
import app.remoteconfig.RemoteConfig
import com.norribex.admodule.data.AdManager
import kotlin.text.Charsets

class AdsConfigManager(
    val context: Context,
    val remoteConfig: RemoteConfig
) {
    var adManager: AdManager? = null
    /**
     * Default count, replaced only by a positive remote value in ConfigSaveCollector.
     */
    var freeTurns: Int = 3
    var prefs: SharedPreferences? = null

    fun currentAdManager(): AdManager? {
        var manager = adManager
        // A parsed fallback is returned but never stored in adManager, so each call parses again
        // until the field is set.
        if (manager == null) {
            val cached = getCachedConfig()
            val json = when {
                cached != null && cached.isNotEmpty() -> getCachedConfig()!!
                else -> readAsset("ads_config.json")
            }
            manager = AdManager.fromJson(json)
        }
        return manager
    }

    fun getCachedConfig(): String? {
        val prefs = preferences()
        // A missing key yields an empty string, which currentAdManager treats the same as having
        // no cache.
        return if (prefs != null) prefs.getString("CACHE_CONFIG", "") else null
    }

    fun preferences(): SharedPreferences? {
        var prefs = this.prefs
        if (prefs == null) {
            prefs = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
            this.prefs = prefs
        }
        return prefs
    }

    fun isAdsEnabled(): Boolean {
        val manager = currentAdManager()
        return when {
            // Ads are on only when a config exists, it is enabled, and the user is not VIP.
            manager != null && manager.isEnable -> !isVip()
            else -> false
        }
    }

    fun isVip(): Boolean {
        val prefs = preferences()
        return if (prefs != null) prefs.getBoolean("KEY_IS_VIP", false) else false
    }

    /**
     * Reads the asset into a buffer sized by available() and decodes it as UTF-8. Any exception is
     * printed and gives an empty string.
     */
    fun readAsset(name: String): String {
        return try {
            val input = context.assets.open(name)
            val data = ByteArray(input.available())
            input.read(data)
            input.close()
            String(data, Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun setVip(isVip: Boolean) {
        val prefs = preferences()
        val editor = prefs?.edit()
        editor?.putBoolean("KEY_IS_VIP", isVip)
        editor?.apply()
    }
}
