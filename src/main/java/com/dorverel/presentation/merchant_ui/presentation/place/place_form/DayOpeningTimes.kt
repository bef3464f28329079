/*
 * Describes one day's opening state: a day number, open and all-day flags, a shift count and two
 * periods, each a pair of nullable intervals. It copies itself to and from a Parcel field by
 * field.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_form

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class DayOpeningTimes(
    val dayNumber:Int,
    val isOpen:Boolean,
    val is24Open:Boolean,
    val shifts:Int,
    val firstPeriod:Pair<DayTimeInterval?,DayTimeInterval?>,
    val secondPeriod:Pair<DayTimeInterval?,DayTimeInterval?>
):Serializable,Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dayNumber)
        parcel.writeInt(if(isOpen)1 else 0)
        parcel.writeInt(if(is24Open)1 else 0)
        parcel.writeInt(shifts)
        // kotlin.Pair is Serializable, so each period and its DayTimeInterval elements are written
        // whole as one Java-serialized object.
        parcel.writeSerializable(firstPeriod as Serializable)
        parcel.writeSerializable(secondPeriod as Serializable)
    }

    companion object CREATOR : Parcelable.Creator<DayOpeningTimes> {
        override fun createFromParcel(parcel: Parcel): DayOpeningTimes {
            // Fields must come back in the order written, four ints and then the two serialized
            // pairs; any mismatch shifts every later value.
            return DayOpeningTimes(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readSerializable() as Pair<DayTimeInterval?,DayTimeInterval?>,
                parcel.readSerializable() as Pair<DayTimeInterval?,DayTimeInterval?>
            )
        }

        override fun newArray(size: Int): Array<DayOpeningTimes?> {
            return arrayOfNulls(size)
        }
    }
}
