/*
 * Collects a flow only while the owner's lifecycle is at least CREATED and hands every emitted
 * value to CategoryUpdateHandler with kind 0 for the given CasePhoneFragment, suspending until the
 * flow ends or the caller is cancelled.
 */
package app.torverex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow

class CaseListCollector(
    private val flow: Flow<Any>,
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: CasePhoneFragment
) {
    private val minState = Lifecycle.State.CREATED
    suspend fun collect() {
        // Always uses kind 0, so this flow must emit List<DetailCase> or the handler's cast fails.
        flow.flowWithLifecycle(lifecycleOwner.lifecycle, minState).collect(CategoryUpdateHandler(fragment, 0))
    }
}
