/*
 * Enumerates five current-order states, each paired with a lowercase string; a parcel stores the
 * constant's name rather than that string, and CREATOR rebuilds it with valueOf, so renaming a
 * constant breaks reading parcels written before.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import android.os.Parcel
import android.os.Parcelable

enum class CurrentOrderState(val state: String) : Parcelable {
    Pending("pending"), Confirmed("confirmed"), Preparing("preparing"), Ready("ready"), Retreat("retreat");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object CREATOR : Parcelable.Creator<CurrentOrderState> {
        override fun createFromParcel(parcel: Parcel): CurrentOrderState {
            // A null string fails at the non-null assertion, and a name matching no constant makes
            // valueOf throw IllegalArgumentException.
            return CurrentOrderState.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrentOrderState?> {
            return arrayOfNulls(size)
        }
    }
}
