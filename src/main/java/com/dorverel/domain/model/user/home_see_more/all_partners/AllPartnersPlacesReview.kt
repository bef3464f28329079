/*
 * Carries one place rating (ids, rate and two timestamps) through a Parcel. The Parcel constructor
 * reads four ints and then two strings, in the same order writeToParcel writes them. CREATOR
 * rebuilds instances with that constructor, and a null string comes back as an empty string.
 */
package com.dorverel.domain.model.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

data class AllPartnersPlacesReview(
    val id: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val rate: Int = 0,
    val createdAt: String = "",
    val updatedAt: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * The write order must mirror the constructor's read order, because swapping two int fields
     * would silently move values between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(placeId)
        parcel.writeInt(userId)
        parcel.writeInt(rate)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    companion object CREATOR : Parcelable.Creator<AllPartnersPlacesReview> {
        override fun createFromParcel(parcel: Parcel): AllPartnersPlacesReview =
            AllPartnersPlacesReview(parcel)

        override fun newArray(size: Int): Array<AllPartnersPlacesReview?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
