package app.ads2

import ads.AppOpenManager
import app.nativead.MaxAppOpenManager
import ads2.SecondaryAppOpenManager
import app.remoteconfig.RemoteConfig
import com.norribex.admodule.manager.CemAppOpenManager

/**
 * Returns the shared app-open manager picked by type: 0 is the AdMob one, 1 the AppLovin MAX one,
 * and any other value the secondary (Ad Manager) one.
 */
class ManagerFactory(
    private val manager: CemAppOpenManager,
    private val type: Int
) : Function0<Any?> {
    /**
     * Each branch reuses the stored instance when it is set. Otherwise it builds one under that
     * class's lock and stores it, so later calls get the same object.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // All three managers are built from the parent's application, AdEventHub and
                // RemoteConfig.
                val parent = manager
                val lock = AppOpenManager.pool

                val context = parent.application
                val adManager: AdEventHub = parent.cemAdManager
                val config: RemoteConfig = parent.remoteConfig

                var instance = AppOpenManager.instance
                if (instance == null) {
                    synchronized(lock) {
                        instance = AppOpenManager.instance ?: AppOpenManager(context, adManager, config)
                        AppOpenManager.instance = instance
                    }
                }
                instance
            }
            1 -> {
                val parent = manager
                val lock = MaxAppOpenManager.lock

                val context = parent.application
                val adManager: AdEventHub = parent.cemAdManager
                val config: RemoteConfig = parent.remoteConfig

                var instance = MaxAppOpenManager.instance
                if (instance == null) {
                    synchronized(lock) {
                        instance = MaxAppOpenManager.instance ?: MaxAppOpenManager(context, adManager, config)
                        MaxAppOpenManager.instance = instance
                    }
                }
                instance
            }
            else -> {
                val parent = manager
                val lock = SecondaryAppOpenManager.lock

                val context = parent.application
                val adManager: AdEventHub = parent.cemAdManager
                val config: RemoteConfig = parent.remoteConfig

                var instance = SecondaryAppOpenManager.instance
                if (instance == null) {
                    synchronized(lock) {
                        instance = SecondaryAppOpenManager.instance ?: SecondaryAppOpenManager(context, adManager, config)
                        SecondaryAppOpenManager.instance = instance
                    }
                }
                instance
            }
        }
    }
}
