/*
 * Exposes a measurement manager to callers that expect Guava ListenableFuture results. Each method
 * opens a new CoroutineScope on Dispatchers.Default, runs the matching call on the wrapped manager
 * inside async, and turns the resulting Deferred into a ListenableFuture. The wrapped manager is
 * the only state the calls share, and they may be made in any order.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent
import androidx.annotation.NonNull
import app.measurement.api.DeleteRegistrationsRequest
import app.measurement.api.MeasurementManager
import app.measurement.api.WebSourceRegistrationRequest
import app.measurement.api.WebTriggerRegistrationRequest
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

/**
 * Implementation of {@link MeasurementFutures} that wraps a {@link MeasurementManager}.
 */
class MeasurementManagerImpl(private val measurementManager: MeasurementManager) :
    MeasurementFutures() {

    override fun getApiStatus(): ListenableFuture<Int> {
        // The fresh scope gives the coroutine no parent, so the returned future is its only
        // handle: cancelling the future cancels the Deferred, and an exception from the manager
        // fails the future.
        return CoroutineScope(
            Dispatchers.Default
        ).async { measurementManager.getApiStatus() }.asListenableFuture()
    }

    override fun registerSource(
        @NonNull attributionSource: Uri,
        inputEvent: InputEvent?
    ): ListenableFuture<Unit> {
        // A null inputEvent is handed to the manager unchanged.
        return CoroutineScope(
            Dispatchers.Default
        ).async { measurementManager.registerSource(attributionSource, inputEvent) }.asListenableFuture()
    }

    override fun registerTrigger(@NonNull trigger: Uri): ListenableFuture<Unit> {
        return CoroutineScope(
            Dispatchers.Default
        ).async { measurementManager.registerTrigger(trigger) }.asListenableFuture()
    }

    /**
     * Unlike the methods above, this one and the two web registration methods are not part of
     * MeasurementFutures, so callers need the concrete type.
     */
    fun deleteRegistrations(deletionRequest: DeleteRegistrationsRequest): ListenableFuture<Unit> {
        return CoroutineScope(
            Dispatchers.Default
        ).async { measurementManager.deleteRegistrations(deletionRequest) }.asListenableFuture()
    }

    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Unit> {
        return CoroutineScope(
            Dispatchers.Default
        ).async { measurementManager.registerWebSource(request) }.asListenableFuture()
    }

    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Unit> {
        return CoroutineScope(
            Dispatchers.Default
        ).async { measurementManager.registerWebTrigger(request) }.asListenableFuture()
    }
}
