/*
 * Holds one purchasable product's display data and carries it across Android Parcels. The write
 * and read sides are paired by position, not by key. writeToParcel emits the five strings in
 * declaration order, then iconDeal as a flag followed by an optional int. CREATOR must read them
 * back in that same sequence.
 */
package com.norribex.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PurchaseModel(
    val productId: String,
    val titleProduct: String,
    val textFree: String? = null,
    val txtSale: String? = null,
    val txtPrice: String? = null,
    val iconDeal: Int? = null,
) : Parcelable {

    /**
     * Adding, removing or reordering a field means changing createFromParcel in the same way, or
     * every later value is read into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(titleProduct)
        parcel.writeString(textFree)
        parcel.writeString(txtSale)
        parcel.writeString(txtPrice)
        // A leading flag tells whether iconDeal is present
        if (iconDeal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconDeal)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseModel {
            // The two !! reads rely on writeToParcel having written non-null productId and
            // titleProduct. For iconDeal, a flag of 0 yields null with no second read. A value of
            // 7 was written as 1 then 7.
            return PurchaseModel(
                productId = parcel.readString()!!,
                titleProduct = parcel.readString()!!,
                textFree = parcel.readString(),
                txtSale = parcel.readString(),
                txtPrice = parcel.readString(),
                iconDeal = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PurchaseModel?> {
            return arrayOfNulls(size)
        }
    }
}
