/*
 * Describes one sticker image that can be parcelled and resolved to a remote image URL. The
 * image's TypeSticker picks the URL layout in keyPath. The type is also written to the parcel by
 * its constant name and looked up again on read. The unlock flags are var and can be changed after
 * construction.
 */
package com.norribex.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.norribex.data.ContentHost

@Keep
data class StickerImage(
    val name: String? = null,
    val folder: String? = null,
    val extImage: String? = null,
    var isPremiumUnlock: Boolean = false,
    var isAdUnLock: Boolean = false,
    var typeSticker: TypeSticker,
) : Parcelable {

    /**
     * typeSticker is stored by name, so reordering the enum's constants does not break parcels.
     * Renaming a constant makes enumValueOf throw IllegalArgumentException on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(folder)
        parcel.writeString(extImage)
        parcel.writeInt(if (isPremiumUnlock) 1 else 0)
        parcel.writeInt(if (isAdUnLock) 1 else 0)
        parcel.writeString(typeSticker.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only Sticker adds a "sticker/" segment; Jewels and Quotes share one layout. For folder "f",
     * name "a" and extImage ".png", a Sticker gives baseUrl + "cases/sticker/f/a.png". A Jewels
     * gives baseUrl + "cases/f/a.png".
     */
    val keyPath: String get() {
        return when (typeSticker) {
             TypeSticker.Sticker->{
                 "${ContentHost.baseUrl}cases/sticker/$folder/$name$extImage";
             }
             TypeSticker.Jewels -> {
                 "${ContentHost.baseUrl}cases/$folder/$name$extImage";
             }
             TypeSticker.Quotes -> {
                 "${ContentHost.baseUrl}cases/$folder/$name$extImage";
             }
        }
    }

    companion object CREATOR : Parcelable.Creator<StickerImage> {
        /**
         * The reads must follow writeToParcel's order. The !! throws if the name string is
         * missing.
         */
        override fun createFromParcel(parcel: Parcel): StickerImage {
            return StickerImage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                enumValueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<StickerImage?> {
            return arrayOfNulls(size)
        }
    }
}
