/*
 * Holds one share offer and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and CREATOR.createFromParcel must handle the same fields in the same
 * order, or every later read shifts. Before each nullable Double it writes an int flag: 0 means
 * null, and 1 means a double follows.
 */
package com.dorverel.domain.model.user.home.welcome_gift

import android.os.Parcel
import android.os.Parcelable

data class Share(
    val amount: Double? = null,
    val updatedAt: String = "",
    val createdAt: String = "",
    val days: Int = 0,
    val id: Int = 0,
    val countryId: Int = 0,
    val status: String = "",
    val value: Double? = null,
    val minValueBuy: Double? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 flag alone marks null. Otherwise 1 comes first, then the value, so an amount of 5.0
        // writes 1 and then 5.0.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(updatedAt)
        out.writeString(createdAt)
        out.writeInt(days)
        out.writeInt(id)
        out.writeInt(countryId)
        out.writeString(status)
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(value)
        }
        if (minValueBuy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(minValueBuy)
        }
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Share> = object : Parcelable.Creator<Share> {
            // Reads the fields back in write order. The !! on strings relies on writeToParcel
            // always writing the non-nullable String properties.
            override fun createFromParcel(inParcel: Parcel) = Share(
                amount = if (inParcel.readInt() == 0) null else inParcel.readDouble(),
                updatedAt = inParcel.readString()!!,
                createdAt = inParcel.readString()!!,
                days = inParcel.readInt(),
                id = inParcel.readInt(),
                countryId = inParcel.readInt(),
                status = inParcel.readString()!!,
                value = if (inParcel.readInt() == 0) null else inParcel.readDouble(),
                minValueBuy = if (inParcel.readInt() == 0) null else inParcel.readDouble()
            )

            override fun newArray(size: Int) = Array<Share?>(size) { null }
        }
    }
}
