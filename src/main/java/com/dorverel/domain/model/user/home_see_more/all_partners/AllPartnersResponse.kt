/*
 * Wraps a status, message and timestamp around an AllPartnersData payload and parcels all of them
 * as one record. The payload is written inline after the three header fields by its own
 * writeToParcel.
 */
package com.dorverel.domain.model.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

data class AllPartnersResponse(
    val status: Int = 0,
    val message: String = "",
    val timestamp: String = "",
    val data: AllPartnersData = AllPartnersData()
) : Parcelable {
    /**
     * data is read last because it is written last, and AllPartnersData.CREATOR consumes its
     * fields from the current parcel position.
     */
    constructor(parcel: Parcel) : this(
        status = parcel.readInt(),
        message = parcel.readString() ?: "",
        timestamp = parcel.readString() ?: "",
        data = AllPartnersData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        parcel.writeString(timestamp)
        // No null marker precedes the payload, so the reader always expects a complete
        // AllPartnersData record here.
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<AllPartnersResponse> {
        override fun createFromParcel(parcel: Parcel): AllPartnersResponse =
            AllPartnersResponse(parcel)

        override fun newArray(size: Int): Array<AllPartnersResponse?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
