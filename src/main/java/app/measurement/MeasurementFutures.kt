package app.measurement

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.R
import android.util.Log
import android.view.InputEvent
import androidx.annotation.NonNull
import app.adservices.AdServicesInfo
import app.measurement.api.MeasurementManager
import com.google.common.util.concurrent.ListenableFuture

/**
 * MeasurementManager future interface.
 */
abstract class MeasurementFutures {

    abstract fun getApiStatus(): ListenableFuture<Int>

    abstract fun registerSource(
        @NonNull attributionSource: Uri,
        inputEvent: InputEvent?
    ): ListenableFuture<Unit>

    abstract fun registerTrigger(@NonNull trigger: Uri): ListenableFuture<Unit>

    /**
     * Factory method to obtain an implementation of Android measurement API.
     *
     * @param context The context to use. Usually your [android.app.Application] or
     *    * [android.app.Activity] object.
     * @return The implementation of {@link MeasurementFutures}.
     */
    companion object {
        val TAG = "MeasurementManager"

        // Returns the concrete type so callers can also reach the web and deletion calls that this
        // class does not declare.
        @JvmStatic
        fun fromContext(@NonNull context: Context): MeasurementManagerImpl? {
            // Below R the version is logged as 0, and AdServicesInfo is never queried.
            Log.d(TAG, "AdServicesInfo.version=" +
                    (if (SDK_INT >= R) AdServicesInfo.version() else 0))
            // The measurement API needs AdServices extension version 5 or newer.
            @SuppressLint("ClassVerificationFailure", "NewApi")
            val measurementManager = if ((if (SDK_INT >= R) AdServicesInfo.version() else 0) >= 5)
            MeasurementManager(context) else null
            // Null means the measurement API is unavailable here, including on every device below
            // R, so callers must handle it.
            return measurementManager?.let { MeasurementManagerImpl(it) }
        }
    }
}
