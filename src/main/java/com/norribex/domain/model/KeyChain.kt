/*
 * Describes a keychain asset by name, folder and file extension, plus premium and ad unlock flags.
 * It builds the asset's remote path and sends all five fields through a Parcel in a fixed order.
 */
package com.norribex.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.norribex.data.ContentHost

@Keep
data class KeyChain(
  val name: String? = null,
  val folder: String? = null,
  val extImage: String? = null,
  var isPremiumUnlock: Boolean = false,
  var isAdUnLock: Boolean = false
) : Parcelable {

  /**
   * No separator is added between name and extImage, so the extension must carry its own dot. For
   * example, folder "k", name "a" and extImage ".png" give baseUrl + "assets/k/a.png".
   */
  val keyPath: String
    get() =
      "${ContentHost.baseUrl}assets/${folder}/${name}${extImage}"

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeString(folder)
    parcel.writeString(extImage)
    parcel.writeInt(if (isPremiumUnlock) 1 else 0)
    parcel.writeInt(if (isAdUnLock) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<KeyChain> {
      override fun createFromParcel(parcel: Parcel): KeyChain {
        return KeyChain(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt() != 0,
          parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<KeyChain?> {
        return arrayOfNulls(size)
      }
    }
  }
}
