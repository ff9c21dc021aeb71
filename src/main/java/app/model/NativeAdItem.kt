package app.model

import adapi.NativeAdController
import app.list.ListItemModel

/**
 * A native-ad row of a mixed list; [ad] is null while no ad has loaded.
 */
data class NativeAdItem(val ad: NativeAdController?) : ListItemModel
