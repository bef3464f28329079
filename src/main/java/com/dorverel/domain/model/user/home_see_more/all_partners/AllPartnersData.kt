/*
 * Bundles two partner lists with total and lastPage values and makes the bundle parcelable. Each
 * list is written as its size followed by each partner's own writeToParcel output. The Parcel
 * constructor reads that sequence back through AllPartnersExclusivePartner.CREATOR, so both sides
 * must keep the same order.
 */
package com.dorverel.domain.model.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable

data class AllPartnersData(
    val exclusivePartners: List<AllPartnersExclusivePartner> = emptyList(),
    val places: List<AllPartnersExclusivePartner> = emptyList(),
    val total: Int = 0,
    val lastPage: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) {
            // Each partner is read straight from the shared Parcel with no length marker, so its
            // createFromParcel must consume exactly what its writeToParcel wrote, or every later
            // field shifts.
            AllPartnersExclusivePartner.CREATOR.createFromParcel(parcel)
        },
        List(parcel.readInt()) {
            AllPartnersExclusivePartner.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exclusivePartners.size)
        for (partner in exclusivePartners) {
            partner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(places.size)
        for (partner in places) {
            partner.writeToParcel(parcel, flags)
        }
        parcel.writeInt(total)
        parcel.writeInt(lastPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllPartnersData> {
        override fun createFromParcel(parcel: Parcel): AllPartnersData {
            return AllPartnersData(parcel)
        }

        override fun newArray(size: Int): Array<AllPartnersData?> {
            return arrayOfNulls(size)
        }
    }
}
