/*
 * Feeds a lifecycle-gated flow into CategoryUpdateHandler with kind 1 for a CasePhoneFragment. It
 * differs from the kind 0 collector only in that handler kind and in accepting nullable values, so
 * the two can watch separate flows for the same fragment.
 */
package app.torverex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle

import kotlinx.coroutines.flow.Flow

/**
 * Collects a flow while the lifecycle owner is at least in the created state
 * and hands every value to [CategoryUpdateHandler].
 */
internal class CategoryNameCollector(
    private val flow: Flow<Any?>,
    private val owner: LifecycleOwner,
    private val fragment: CasePhoneFragment,
) {
    /**
     * The minimum state is fixed at CREATED here, unlike collectors that take it as a constructor
     * argument.
     */
    private val minState = Lifecycle.State.CREATED

    /**
     * Suspends until cancelled or the flow ends. flowWithLifecycle stops collecting when the
     * lifecycle drops below created and restarts when it returns to it.
     */
    suspend fun collect() {
        flow.flowWithLifecycle(owner.lifecycle, minState).collect(CategoryUpdateHandler(fragment, 1))
    }
}
