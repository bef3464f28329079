/*
 * Holds an optional message and an optional Short value, and makes them Parcelable by hand.
 */
package com.dorverel.data.dtos.user

import android.os.Parcel
import android.os.Parcelable

data class AddRateResponse(
    val message: String? = "",
    val data: Short? = 0,
) :Parcelable{

    /**
     * Write order must match createFromParcel: the message comes first, then the flag and value.
     * The Short is widened to an Int here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // A leading 0 marks a null value, 1 is followed by the value itself
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.toInt())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddRateResponse> {
        override fun createFromParcel(parcel: Parcel): AddRateResponse {
            return AddRateResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().toShort())
        }

        override fun newArray(size: Int): Array<AddRateResponse?> {
            return arrayOfNulls(size)
        }
    }

}
