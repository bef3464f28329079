/*
 * Holds an offer title and the time it was used, so the pair can travel in a Parcel or by Java
 * serialization. writeToParcel and Creator must keep the same field order.
 */
package com.dorverel.domain.model.place_statisitics

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class OfferReplacementModel(
    val offerTitle: String,
    val usedAt: String
) : Parcelable, Serializable {

    class Creator : Parcelable.Creator<OfferReplacementModel> {
        override fun createFromParcel(parcel: Parcel): OfferReplacementModel {
            // Arguments are evaluated left to right, so the first string read becomes offerTitle
            // and the second becomes usedAt.
            return OfferReplacementModel(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OfferReplacementModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferReplacementModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerTitle)
        parcel.writeString(usedAt)
    }
}
