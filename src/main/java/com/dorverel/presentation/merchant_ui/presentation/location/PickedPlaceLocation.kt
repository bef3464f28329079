/*
 * Carries a picked address and its map coordinates between Android components as a Parcelable.
 * writeToParcel writes the address and then the LatLng, and CREATOR reads them back in that same
 * order, so both sides must change together.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class PickedPlaceLocation(
    val address: String,
    val location: LatLng
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeParcelable(location, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickedPlaceLocation> =
            object : Parcelable.Creator<PickedPlaceLocation> {
                // Both reads use !!, so a parcel lacking either value throws rather than building
                // a partial object.
                override fun createFromParcel(parcel: Parcel) = PickedPlaceLocation(
                    address = parcel.readString()!!,
                    location = parcel.readParcelable<LatLng?>(PickedPlaceLocation::class.java.classLoader)!!
                )

                override fun newArray(size: Int): Array<PickedPlaceLocation?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
