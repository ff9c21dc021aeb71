/*
 * Describes one case design that can be parcelled and resolved to a remote image URL. The two
 * unlock flags are var, so a copy that has been read back can be marked unlocked in place. keyPath
 * joins ContentHost.baseUrl with folder, name and extImage.
 */
package com.norribex.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.norribex.data.ContentHost

@Keep
data class SolidCan(
    val name: String? = null,
    val folder: String? = null,
    val extImage: String? = null,
    var isPremiumUnlock: Boolean = false,
    var isAdUnLock: Boolean = false,
    var colorHex: String? = null,
) : Parcelable {

    /**
     * Booleans go out as 1 or 0 and come back as true for any non-zero int. colorHex is written
     * last, so it must stay last in the reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(folder)
        parcel.writeString(extImage)
        parcel.writeInt(if (isPremiumUnlock) 1 else 0)
        parcel.writeInt(if (isAdUnLock) 1 else 0)
        parcel.writeString(colorHex)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For folder "f", name "a" and extImage ".png", the result is baseUrl + "cases/f/a.png". A
     * null field appears as the text "null" because of string templating.
     */
    val keyPath: String get() {
        return  "${ContentHost.baseUrl}cases/$folder/$name$extImage";

    }

    companion object CREATOR : Parcelable.Creator<SolidCan> {
        /**
         * The arguments are positional, so their order has to match the constructor and the write
         * order exactly.
         */
        override fun createFromParcel(parcel: Parcel): SolidCan {
            return SolidCan(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SolidCan?> {
            return arrayOfNulls(size)
        }
    }
}
