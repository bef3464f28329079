/*
 * Holds the full details of a place (contacts, location, offers, images, working hours and owning
 * user) as an immutable value, and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the
 * same order. Lists of nested objects are written as a count followed by each element. Nested
 * objects write themselves inline, with no type tag. Every field has a default, so an empty
 * instance can be built without arguments.
 */
package com.dorverel.domain.model.user.place_details

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PlaceDetailsData(
    val whatsapp: String = "",
    val website: String = "",
    val categoryName: String = "",
    val address: String = "",
    val distance: Double = 0.0,
    val isFavor: Boolean = false,
    val latitude: String = "",
    val placeCategory: PlaceCategory = PlaceCategory(),
    val discount: Int = 0,
    val merchantName: String = "",
    val validOffers: List<ValidOffersItem> = listOf(),
    val title: String = "",
    val sliderImages: List<String> = listOf(),
    val menuImages: List<String> = listOf(),
    val addressAr: String = "",
    val titleAr: String = "",
    val categoryId: Int = 0,
    val phone: String = "",
    val userId: Int = 0,
    val workingHours: List<PlaceDetailsWorkingHours> = listOf(),
    val id: Int = 0,
    val user: PlaceDetailsUser = PlaceDetailsUser(),
    val longitude: String = "",
    val taddress: String = "",
    val timeUnitMinutesForNotReceiveOrders: Int = 0
) : Parcelable {

    /**
     * The order of these writes is the wire format: reordering, adding or removing any write
     * without mirroring createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(whatsapp)
        parcel.writeString(website)
        parcel.writeString(categoryName)
        parcel.writeString(address)
        parcel.writeDouble(distance)
        // Boolean stored as 1 or 0 and read back with != 0, so any nonzero int means true.
        parcel.writeInt(if (isFavor) 1 else 0)
        parcel.writeString(latitude)
        // Written inline without a class tag, so the reader must call PlaceCategory's creator at
        // exactly this position.
        placeCategory.writeToParcel(parcel, flags)
        parcel.writeInt(discount)
        parcel.writeString(merchantName)
        // Count prefix tells the reader how many item blocks follow; two offers write 2 and then
        // two blocks.
        parcel.writeInt(validOffers.size)
        validOffers.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(title)
        // writeStringList records its own length and is paired with createStringArrayList on the
        // read side.
        parcel.writeStringList(sliderImages)
        parcel.writeStringList(menuImages)
        parcel.writeString(addressAr)
        parcel.writeString(titleAr)
        parcel.writeInt(categoryId)
        parcel.writeString(phone)
        parcel.writeInt(userId)
        parcel.writeInt(workingHours.size)
        workingHours.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(id)
        user.writeToParcel(parcel, flags)
        parcel.writeString(longitude)
        parcel.writeString(taddress)
        parcel.writeInt(timeUnitMinutesForNotReceiveOrders)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable framework looks
         * up by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlaceDetailsData> {
            override fun createFromParcel(parcel: Parcel): PlaceDetailsData {
                // Arguments are positional and mirror the write order. Each !! throws if a null
                // string is read.
                return PlaceDetailsData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcelableCreator<PlaceCategory>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()!!,
                    run {
                        val size = parcel.readInt()
                        // Pre-sizes the list from the count; a count of 0 skips the loop and gives
                        // an empty list.
                        ArrayList<ValidOffersItem>(size).apply {
                            for (i in 0 until size) {
                                add(parcelableCreator<ValidOffersItem>().createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    run {
                        // Same count-then-items scheme as the offers, using
                        // PlaceDetailsWorkingHours.CREATOR directly.
                        val size = parcel.readInt()
                        ArrayList<PlaceDetailsWorkingHours>(size).apply {
                            for (i in 0 until size) {
                                add(PlaceDetailsWorkingHours.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    parcel.readInt(),
                    PlaceDetailsUser.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            // Returns an array of nulls for the framework to fill when unparceling arrays.
            override fun newArray(size: Int): Array<PlaceDetailsData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
