/*
 * Carries one place's listing data and flattens it into an Android Parcel by hand so it can pass
 * between components. writeToParcel writes the fields in a fixed order, and the nested Creator
 * reads them back in that same order, passing them by position into the constructor. Adding,
 * removing or reordering a field means changing both sides together.
 */
package com.dorverel.domain.model.user.place_details.branches_new

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.util.CloseOrOpen
import kotlinx.parcelize.parcelableCreator

data class PlacesItem(
    val isOffer3: Boolean=false,
    val distance: Double=0.0,
    val latitude: String="",
    val discount: Int=0,
    val merchantName: String="",
    val title: String="",
    val titleAr: String="",
    val addressAr: String="",
    val countReview: Int=0,
    val userId: Int=0,
    val workingHours: List<WorkingHoursItem> = listOf(),
    val logo: String="",
    val reviewsAverage: Int=0,
    val id: Int=0,
    val longitude: String="",
    val taddress: String="",
    var isOpened:Byte = 2,
    var availableAt: String = "",
    var placeId : Int = 0,
    var isOpen : String = "",
    val closeOrOpen: CloseOrOpen = CloseOrOpen.OpenAllDay
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean is stored as an int, 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (isOffer3) 1 else 0)
        parcel.writeDouble(distance)
        parcel.writeString(latitude)
        parcel.writeInt(discount)
        parcel.writeString(merchantName)
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(addressAr)
        parcel.writeInt(countReview)
        parcel.writeInt(userId)
        // The list size goes first so the reader knows how many items follow, e.g. 3 then three
        // item blocks.
        parcel.writeInt(workingHours.size)
        workingHours.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(logo)
        parcel.writeInt(reviewsAverage)
        parcel.writeInt(id)
        parcel.writeString(longitude)
        parcel.writeString(taddress)
        parcel.writeByte(isOpened)
        parcel.writeString(availableAt)
        parcel.writeInt(placeId)
        parcel.writeString(isOpen)
        // writeParcelable also records the class, which readParcelable needs to rebuild the value.
        parcel.writeParcelable(closeOrOpen, flags)
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlacesItem> {
        /**
         * Each readString()!! relies on a non-null string having been written, which the non-null
         * String fields ensure.
         */
        override fun createFromParcel(parcel: Parcel): PlacesItem {
            return PlacesItem(
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<WorkingHoursItem>().apply {
                    // This reads the count written before the items, then rebuilds each item with
                    // WorkingHoursItem's own creator, matching the per-item writeToParcel.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<WorkingHoursItem>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readByte(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable<Parcelable>(PlacesItem::class.java.classLoader) as CloseOrOpen
            )
        }

        override fun newArray(size: Int): Array<PlacesItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlacesItem> = Creator()
    }
}
