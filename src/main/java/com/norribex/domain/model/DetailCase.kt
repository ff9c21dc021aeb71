/*
 * Describes a device case design: its image file names, category, folder, unlock flags, and a
 * ColorCaseStyle that picks the asset directory. The preview, frame and glass paths all use the
 * same style switch and differ only in the final file name. writeToParcel and CREATOR must keep
 * the same field order, including the flag-then-name encoding used for the style.
 */
package com.norribex.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import com.norribex.data.ContentHost

import style.ColorCaseStyle

@Keep
data class DetailCase(
  var previewImage: String? = null,
  var category: String? = null,
  var folder: String? = null,
  var frame: String? = null,
  var glass: String? = null,
  var isPremiumUnlock: Boolean = false,
  var isAdUnLock: Boolean = false,
  var styleEnum: ColorCaseStyle? = null
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(previewImage)
    parcel.writeString(category)
    parcel.writeString(folder)
    parcel.writeString(frame)
    parcel.writeString(glass)
    parcel.writeInt(if (isPremiumUnlock) 1 else 0)
    parcel.writeInt(if (isAdUnLock) 1 else 0)
    // A null style is written as 0 alone. Any other style is written as 1 followed by its enum
    // constant name, so the style takes one or two parcel entries.
    styleEnum.let {
      if (it == null) parcel.writeInt(0)
      else {
        parcel.writeInt(1)
        parcel.writeString(it.name)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * TWE (earbuds) paths leave out category, and a null style falls back to the phone path. For example,
   * PHONE with category "a", folder "b" and preview "c.png" gives .../assets/case/a/b/c.png.
   */
  val getPreviewCase: String
    get() = when (styleEnum) {
      ColorCaseStyle.PHONE -> "${ContentHost.baseUrl}assets/case/${category}/${folder}/${previewImage}"
      ColorCaseStyle.TABLET -> "${ContentHost.baseUrl}assets/caseipad/${category}/${folder}/${previewImage}"
      ColorCaseStyle.TWE -> "${ContentHost.baseUrl}assets/caseairpod/${folder}/${previewImage}"
      else -> "${ContentHost.baseUrl}assets/case/${category}/${folder}/${previewImage}"
    }

  /**
   * Picks the directory the same way as getPreviewCase, but ends the path with the frame file
   * name.
   */
  val getFrameCase: String
    get() = when (styleEnum) {
      ColorCaseStyle.PHONE -> "${ContentHost.baseUrl}assets/case/${category}/${folder}/${frame}"
      ColorCaseStyle.TABLET -> "${ContentHost.baseUrl}assets/caseipad/${category}/${folder}/${frame}"
      ColorCaseStyle.TWE -> "${ContentHost.baseUrl}assets/caseairpod/${folder}/${frame}"
      else -> "${ContentHost.baseUrl}assets/case/${category}/${folder}/${frame}"
    }

  /**
   * Picks the directory the same way, but ends with the glass file name. A null glass appears as
   * "null" in the path.
   */
  val getGlassCase: String
    get() = when (styleEnum) {
      ColorCaseStyle.PHONE -> "${ContentHost.baseUrl}assets/case/${category}/${folder}/${glass}"
      ColorCaseStyle.TABLET -> "${ContentHost.baseUrl}assets/caseipad/${category}/${folder}/${glass}"
      ColorCaseStyle.TWE -> "${ContentHost.baseUrl}assets/caseairpod/${folder}/${glass}"
      else -> "${ContentHost.baseUrl}assets/case/${category}/${folder}/${glass}"
    }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DetailCase> {
      override fun createFromParcel(parcel: Parcel): DetailCase {
        return DetailCase(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt() != 0,
          parcel.readInt() != 0,
          parcel.readInt().let { if (it == 0) null else ColorCaseStyle.valueOf(parcel.readString()!!) }
        )
      }

      override fun newArray(size: Int): Array<DetailCase?> {
        return arrayOfNulls(size)
      }
    }
  }
}
