/*
 * Holds a cashback listing response (status, message, timestamp and nested CashbackData) and
 * copies it to and from a Parcel, with the Parcel constructor reading fields in exactly the order
 * writeToParcel writes them.
 */
package com.dorverel.domain.model.user.home_see_more.all_cashback

import android.os.Parcel
import android.os.Parcelable

data class AllCashbackResponse(
    val status: Int = 0,
    val message: String = "",
    val timestamp: String = "",
    val data: CashbackData = CashbackData()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        CashbackData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        parcel.writeString(timestamp)
        // Written inline without a null marker, so the constructor reads it straight back through
        // CashbackData.CREATOR.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AllCashbackResponse> {
        override fun createFromParcel(parcel: Parcel): AllCashbackResponse = AllCashbackResponse(parcel)

        override fun newArray(size: Int): Array<AllCashbackResponse?> = arrayOfNulls(size)
    }
}
