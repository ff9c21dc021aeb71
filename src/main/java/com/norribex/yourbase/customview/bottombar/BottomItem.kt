/*
 * Holds one bottom bar tab's drawable icon resource and title.
 */
package com.norribex.yourbase.customview.bottombar

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

@Keep
data class BottomItem(@DrawableRes var iconNavigation: Int, var mTitle:String)
