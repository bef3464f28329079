/*
 * Makes the place details response parcelable by handing the work to its single wrapped place, so
 * the parcel layout is exactly the place's own layout with nothing added.
 */
package com.dorverel.domain.model.user.place_details

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Response wrapper for place details API
 */
data class PlaceDetailsResponse(
    val place: PlaceDetailsData = PlaceDetailsData()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        place.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailsResponse {
            // Reads back through the place type's creator to match the direct writeToParcel call
            // above; no class name is stored, so the reader must already know the type.
            return PlaceDetailsResponse(parcelableCreator<PlaceDetailsData>().createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<PlaceDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
