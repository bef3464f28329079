/*
 * Enumerates three order outcomes, each with its own string, and parcels them like
 * CurrentOrderState: the constant name is written and valueOf restores it.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import android.os.Parcel
import android.os.Parcelable

enum class CurrentOrderStateUpdater(val state: String) : Parcelable {
    /**
     * NotDelivered carries "timeout", yet its parcel holds "NotDelivered", because writeToParcel
     * writes name, not state.
     */
    Rejected("rejected"), Delivered("delivered"), NotDelivered("timeout");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<CurrentOrderStateUpdater> {
        override fun createFromParcel(parcel: Parcel): CurrentOrderStateUpdater {
            return CurrentOrderStateUpdater.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrentOrderStateUpdater?> {
            return arrayOfNulls(size)
        }
    }
}
