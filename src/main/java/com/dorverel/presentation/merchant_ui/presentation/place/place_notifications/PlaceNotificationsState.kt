/*
 * Holds the notifications screen state, a single date that defaults to the moment of construction,
 * and makes it Parcelable by writing and reading that date as a serializable value.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_notifications

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.base.UiState
import java.util.Date

data class PlaceNotificationsState(
    val currentDate: Date = Date()
) : UiState(), Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, and the cast assumes a Date was
     * written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date
    )

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(currentDate)
    }

    companion object CREATOR : Parcelable.Creator<PlaceNotificationsState> {
        override fun createFromParcel(parcel: Parcel): PlaceNotificationsState {
            return PlaceNotificationsState(parcel)
        }

        override fun newArray(size: Int): Array<PlaceNotificationsState?> {
            return arrayOfNulls(size)
        }
    }
}
