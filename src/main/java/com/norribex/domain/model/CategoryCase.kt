/*
 * Holds a case category's name and folder and carries them through Android Parcels, where
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.norribex.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CategoryCase(
var name: String? = null,
var folder: String? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Name goes first and folder second, which is the order createFromParcel reads them back in.
    parcel.writeString(name)
    parcel.writeString(folder)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CategoryCase> {
      override fun createFromParcel(parcel: Parcel): CategoryCase {
        return CategoryCase(
          parcel.readString(),
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<CategoryCase?> {
        return arrayOfNulls(size)
      }
    }
  }
}
