/*
 * Holds a merchant's profile fields together with its list of places, and can be sent through an
 * Android Parcel or Java serialization. The Parcel path is symmetric: writeToParcel writes each
 * field in a fixed order, and CREATOR rebuilds the object through the private constructor, which
 * reads them back in the same order.
 */
package com.dorverel.domain.model.merchant

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.domain.model.place.PlaceModel
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

data class MerchantWithPlacesModel(
    val merchantId: Long = -1L,
    val email: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val fullName: String = "",
    val gender: String = "",
    val isPartner: String = "",
    val phone: String = "",
    val profileImage: String ="",
    val title: String = "",
    val places: List<PlaceModel> = emptyList(),
    val notifications: Int = 0,
    val notificationsCountForPlace: Int = 0,
    val haveMenu: Boolean = false
) : Parcelable, Serializable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering or adding a field
     * in one requires the same change in the other; each string is asserted non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<PlaceModel>().apply {
            // The count written ahead of the places says how many place records follow; a count of
            // zero gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcelableCreator<PlaceModel>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(merchantId)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(fullName)
        parcel.writeString(gender)
        parcel.writeString(isPartner)
        parcel.writeString(phone)
        parcel.writeString(profileImage)
        parcel.writeString(title)
        parcel.writeInt(places.size)
        // Places are written inline without a type marker, so the reader must already know each
        // element is a PlaceModel.
        places.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(notifications)
        parcel.writeInt(notificationsCountForPlace)
        // The Boolean is stored as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (haveMenu) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantWithPlacesModel> {
        override fun createFromParcel(parcel: Parcel): MerchantWithPlacesModel {
            return MerchantWithPlacesModel(parcel)
        }

        override fun newArray(size: Int): Array<MerchantWithPlacesModel?> {
            return arrayOfNulls(size)
        }
    }
}
