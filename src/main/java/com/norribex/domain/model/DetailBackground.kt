/*
 * Describes one background by name with a checked flag and builds its remote path from
 * ContentHost.baseUrl. Both fields go through a Parcel in matching order.
 */
package com.norribex.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.norribex.data.ContentHost

@Keep
data class DetailBackground(
  val name: String? = null,
  var isChecked: Boolean = false
) : Parcelable {

  /**
   * For example, name "x.png" gives baseUrl + "assets/background/x.png". A null name is written
   * into the path as the text "null".
   */
  val getPathBackground: String
    get() = "${ContentHost.baseUrl}assets/background/${name}"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    // The flag is stored as 1 or 0, and any non-zero int reads back as true.
    parcel.writeInt(if (isChecked) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DetailBackground> {
      override fun createFromParcel(parcel: Parcel): DetailBackground {
        return DetailBackground(
          parcel.readString(),
          parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<DetailBackground?> {
        return arrayOfNulls(size)
      }
    }
  }
}
