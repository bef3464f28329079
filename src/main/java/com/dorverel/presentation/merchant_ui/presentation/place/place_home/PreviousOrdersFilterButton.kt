/*
 * The three filter choices for the previous-orders list, made Parcelable by name so that a
 * selection can be saved and restored.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import android.os.Parcel
import android.os.Parcelable

enum class PreviousOrdersFilterButton : Parcelable {
    All,
    OrderAtPlace,
    PreOrder;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PreviousOrdersFilterButton> {
        override fun createFromParcel(parcel: Parcel): PreviousOrdersFilterButton {
            // A missing string throws at !!, and an unknown name throws from valueOf, so there is
            // no fallback to All.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PreviousOrdersFilterButton?> {
            return arrayOfNulls(size)
        }
    }
}
