/*
 * Carries an image string and a type, tagged with its own id and a place id, and can move between
 * components as a Parcel or through Java serialization.
 */
package com.dorverel.domain.model.place

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class PlaceImageModel(
    val id: Long = -1,
    val placeId: Long = -1,
    val image: String = "",
    val type: String = "",
) : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(placeId)
        parcel.writeString(image)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PlaceImageModel> {
        override fun createFromParcel(parcel: Parcel): PlaceImageModel {
            // Reads two longs and then two strings, the same order writeToParcel uses for id,
            // placeId, image and type. Swapping either pair would silently mix up the ids or the
            // strings, because a Parcel keeps no names.
            return PlaceImageModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PlaceImageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceImageModel> = Creator()
    }
}
