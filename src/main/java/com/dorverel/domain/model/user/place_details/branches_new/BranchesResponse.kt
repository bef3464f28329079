/*
 * Carries a list of PlacesItem and a message across a Parcel, written as the size, then each item,
 * then the message. Items are rebuilt with the Parcelize creator for PlacesItem.
 */
package com.dorverel.domain.model.user.place_details.branches_new

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class BranchesResponse(
    val data: List<PlacesItem> = emptyList(),
    val message: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<BranchesResponse> {
        override fun createFromParcel(parcel: Parcel): BranchesResponse {
            return BranchesResponse(
                mutableListOf<PlacesItem>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        // Each item must consume exactly the bytes that PlacesItem.writeToParcel
                        // wrote; otherwise the next item and the message are read from the wrong
                        // position.
                        add(parcelableCreator<PlacesItem>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BranchesResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0
}
