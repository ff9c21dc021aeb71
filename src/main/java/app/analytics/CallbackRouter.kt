package app.analytics

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey

/**
 * Hands Firebase Analytics' app-instance id to Qonversion as a user property. Its other kinds,
 * copies of library internals, stand in CallbackRouterLibrary.kt, outside the build.
 */
class CallbackRouter(private val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // A failed task, like a null id, sets no user property.
        val iid = (if (task.isSuccessful) task.result else null) as String?
        iid?.let {
            android.util.Log.d("AnalyticsConfig", "initQonVersion: $it")
            Qonversion.shared.setUserProperty(QUserPropertyKey.FirebaseAppInstanceId, it)
        }
    }
}
