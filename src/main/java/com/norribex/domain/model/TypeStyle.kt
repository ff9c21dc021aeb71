package com.norribex.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import casestyle.ZalsaVikStyle

@Keep
data class TypeStyle(val background: Int, val styleEnum: ZalsaVikStyle = ZalsaVikStyle.PHONE) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(background)
        // Stored by name, so reordering ZalsaVikStyle is harmless. A renamed constant makes
        // enumValueOf throw when the parcel is read.
        parcel.writeString(styleEnum.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypeStyle> {
        override fun createFromParcel(parcel: Parcel): TypeStyle {
            return TypeStyle(
                parcel.readInt(), enumValueOf<ZalsaVikStyle>(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TypeStyle?> {
            return arrayOfNulls(size)
        }
    }
}
