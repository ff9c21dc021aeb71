package app.torverex.ui

import com.norribex.domain.model.DetailCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 submits a new case list to the adapter; any other kind receives a category name
 * and clears the selected item when that name differs from the fragment's category.
 */
class CategoryUpdateHandler(
    private val fragment: CasePhoneFragment,
    private val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<DetailCase>
                fragment.adapter?.submitList(list)
            }

            else -> {
                val it = value as String
                // A null fragment category never equals the emitted name, so in that case the
                // selection is always cleared.
                if (it != fragment.category?.name) {
                    val caseAdapter = fragment.adapter
                    if (caseAdapter != null) {
                        // The old position is read before the reset so that row can still be
                        // redrawn.
                        val currentSelectedPosition = caseAdapter.selectedPosition
                        // -1 means nothing is selected, so no reset or redraw is needed.
                        if (currentSelectedPosition != -1) {
                            caseAdapter.selectedPosition = -1
                            caseAdapter.notifyItemChanged(currentSelectedPosition, 0)
                        }
                    }
                }
            }
        }
    }
}
