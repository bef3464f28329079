/*
 * Bundles a user id, a log id and an offer for a QR-code coupon exchange, and flattens them into a
 * Parcel as two ints followed by the offer's own fields.
 */
package com.dorverel.domain.model.coupon

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.domain.model.offer.OfferModel
import java.io.Serializable

data class ExchangeQrcodeModel(
    val userId: Int = 0,
    val logId: Int = 0,
    val offer: OfferModel = OfferModel()
): Parcelable, Serializable {
    /**
     * Calls OfferModel's creator directly, with no null marker, to match writeToParcel, which
     * writes the offer inline after the two ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        OfferModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(logId)
        offer.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeQrcodeModel> {
        override fun createFromParcel(parcel: Parcel): ExchangeQrcodeModel {
            return ExchangeQrcodeModel(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeQrcodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
