/*
 * Wraps the message returned after a coupon exchange succeeds, so it can be passed between Android
 * components as a Parcelable or through Java serialization.
 */
package com.dorverel.domain.model.coupon

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class ExchangeCouponSuccessModel(
    val successMessage: String
): Parcelable, Serializable {
    /**
     * Reads back the one string that writeToParcel stores, and the !! throws if that slot held
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(successMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeCouponSuccessModel> {
        override fun createFromParcel(parcel: Parcel): ExchangeCouponSuccessModel {
            return ExchangeCouponSuccessModel(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeCouponSuccessModel?> {
            return arrayOfNulls(size)
        }
    }
}
