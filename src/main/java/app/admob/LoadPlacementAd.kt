/*
 * Stores the given placement item number in data preferences on the IO dispatcher.
 */
package app.admob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AdViewModel.loadPlacementAd(placementItem: Int) {
    withContext(Dispatchers.IO) {
        dataPreferences.putPlacementItem(placementItem)
    }
}
