/*
 * Holds one branch's listing data (name, address, distance, review totals and per-star counts,
 * working hours, open status) and lets Android pass it between components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order, so a field added to one must be added at the same position in the other. The list of
 * working hours is stored as a count followed by each entry.
 */
package com.dorverel.domain.model.user.place_details.place_branches

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.util.CloseOrOpen

data class BranchItem(
    val id: Int = 0,
    val merchantName: String = "",
    val countReview: Int = 0,
    val distance: Double = 0.0,
    val reviewsAverage: Double = 0.0,
    val reviewsTotal: Int = 0,
    val tAddress: String = "",
    val star1: Int = 0,
    val star2: Int = 0,
    val star3: Int = 0,
    val star4: Int = 0,
    val star5: Int = 0,
    val userId: Int = 0,
    val workingHours: List<PlaceDetailsWorkingHours> = emptyList(),
    val closeOrOpen: CloseOrOpen = CloseOrOpen.OpenAllDay,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BranchItem> =
            object : Parcelable.Creator<BranchItem> {
                // Reads the fields in exactly the order writeToParcel writes them, and the !! on
                // readString fails if the parcel holds a null string at that position.
                override fun createFromParcel(parcel: Parcel): BranchItem =
                    BranchItem(
                        id = parcel.readInt(),
                        merchantName = parcel.readString()!!,
                        countReview = parcel.readInt(),
                        distance = parcel.readDouble(),
                        reviewsAverage = parcel.readDouble(),
                        reviewsTotal = parcel.readInt(),
                        tAddress = parcel.readString()!!,
                        star1 = parcel.readInt(),
                        star2 = parcel.readInt(),
                        star3 = parcel.readInt(),
                        star4 = parcel.readInt(),
                        star5 = parcel.readInt(),
                        userId = parcel.readInt(),
                        workingHours = arrayListOf<PlaceDetailsWorkingHours>().apply {
                            // The count comes from the size prefix written in writeToParcel, so a
                            // count of 0 yields an empty list and a count of 3 reads three
                            // entries.
                            repeat(parcel.readInt()) {
                                add(PlaceDetailsWorkingHours.CREATOR.createFromParcel(parcel))
                            }
                        },
                        closeOrOpen = parcel.readParcelable(BranchItem::class.java.classLoader)!!
                    )

                override fun newArray(size: Int): Array<BranchItem?> =
                    arrayOfNulls(size)
            }
    }


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(merchantName)
        parcel.writeInt(countReview)
        parcel.writeDouble(distance)
        parcel.writeDouble(reviewsAverage)
        parcel.writeInt(reviewsTotal)
        parcel.writeString(tAddress)
        parcel.writeInt(star1)
        parcel.writeInt(star2)
        parcel.writeInt(star3)
        parcel.writeInt(star4)
        parcel.writeInt(star5)
        parcel.writeInt(userId)
        // Writes the size first so the reader knows how many entries follow, for example 2 and
        // then two working-hours entries.
        parcel.writeInt(workingHours.size)
        workingHours.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(closeOrOpen, flags)
    }
}
