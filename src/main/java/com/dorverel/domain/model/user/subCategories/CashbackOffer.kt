/*
 * Wraps one cashback discount value so it can travel in an Android Parcel as a single double.
 */
package com.dorverel.domain.model.user.subCategories

import android.os.Parcel
import android.os.Parcelable

data class CashbackOffer(
    val discount: Double = 0.0
) : Parcelable {
    /**
     * Must read exactly the single double writeToParcel writes, because PlaceOnCategoryDataItem
     * reads this inline from its own parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(discount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashbackOffer> {
        override fun createFromParcel(parcel: Parcel): CashbackOffer {
            return CashbackOffer(parcel)
        }

        override fun newArray(size: Int): Array<CashbackOffer?> {
            return arrayOfNulls(size)
        }
    }
}
