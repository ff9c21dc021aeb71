package app.ads2

import ads.AppOpenManager
import app.nativead.MaxAppOpenManager
import ads2.SecondaryAppOpenManager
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
     * Each branch uses double-checked locking: a lock-free read of the shared instance, then a
     * second read under that manager's own lock, so two threads that both see null do not each
     * build one.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // The read before locking skips synchronization once the instance exists.
                var instance = AppOpenManager.instance
                if (instance == null) {
                    synchronized(AppOpenManager.lock) {
                        // All three constructor arguments come from the CemAppOpenManager given to
                        // this factory.
                        instance = AppOpenManager.instance ?: AppOpenManager(manager.application, manager.cemAdManager, manager.remoteConfig)
                        // Stored back so later calls with type 0 reuse this instance.
                        AppOpenManager.instance = instance
                    }
                }
                // Returns the existing or newly built instance; the result is typed Any?, so
                // callers must cast it.
                instance
            }
            1 -> {
                var instance = MaxAppOpenManager.instance
                if (instance == null) {
                    synchronized(MaxAppOpenManager.lock) {
                        instance = MaxAppOpenManager.instance ?: MaxAppOpenManager(manager.application, manager.cemAdManager, manager.remoteConfig)
                        MaxAppOpenManager.instance = instance
                    }
                }
                instance
            }
            else -> {
                var instance = SecondaryAppOpenManager.instance
                if (instance == null) {
                    synchronized(SecondaryAppOpenManager.lock) {
                        instance = SecondaryAppOpenManager.instance ?: SecondaryAppOpenManager(manager.application, manager.cemAdManager, manager.remoteConfig)
                        SecondaryAppOpenManager.instance = instance
                    }
                }
                instance
            }
        }
    }
}
