/*
 * These categories select StickerImage's URL layout, and they are parcelled by name.
 */
package com.norribex.domain.model

import androidx.annotation.Keep

@Keep
enum class TypeSticker {
    Sticker, Quotes, Jewels
}
