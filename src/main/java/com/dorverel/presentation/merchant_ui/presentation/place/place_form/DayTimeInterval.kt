/*
 * A titled interval value held as two strings, which can be stored as a Java-serialized object or
 * through a Parcel.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DayTimeInterval(
    val title:String,
    val value:String
):Serializable,Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<DayTimeInterval> {
        override fun createFromParcel(parcel: Parcel): DayTimeInterval {
            // Reads title and then value in the order written; the non-null assertion throws if
            // either string comes back null.
            return DayTimeInterval(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DayTimeInterval?> {
            return arrayOfNulls(size)
        }
    }
}
