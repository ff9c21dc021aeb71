/*
 * Holds one detail item's folder name, image count, image naming fields and two unlock lists.
 * Moshi reads it from JSON through the snake_case names, and it travels between Android components
 * as a Parcelable. writeToParcel and createFromParcel must handle the fields in the same order,
 * because a Parcel is read back by position.
 */
package com.norribex.data.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class DetailItemPaintsEntity(
    @Json(name = "folder_name") val folderName: String? = null,
    @Json(name = "number_of_images") val numberOfImages: Int = 0,
    val extImage: String? = null,
    val imageName: String? = null,
    @Json(name = "premium_unlock") val premiumUnLock: List<String>? = null,
    @Json(name = "ad_unlock") val adUnLock: List<String>? = null,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(folderName)
        dest.writeInt(numberOfImages)
        dest.writeString(extImage)
        dest.writeString(imageName)
        // writeStringList accepts null, and createStringArrayList then returns null, so an absent
        // list stays absent after the round trip.
        dest.writeStringList(premiumUnLock)
        dest.writeStringList(adUnLock)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailItemPaintsEntity> {
        override fun createFromParcel(parcel: Parcel): DetailItemPaintsEntity {
            return DetailItemPaintsEntity(
                folderName = parcel.readString(),
                numberOfImages = parcel.readInt(),
                extImage = parcel.readString(),
                imageName = parcel.readString(),
                premiumUnLock = parcel.createStringArrayList(),
                adUnLock = parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<DetailItemPaintsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
