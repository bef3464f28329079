/*
 * Holds a bank account's name, numbers, IBAN, id and holder name, and can be passed through Java
 * serialization or a hand-written Parcelable. With the Parcelable, the write order and the read
 * order must match field for field.
 */
package com.dorverel.domain.model.merchant_wallet

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Bank(
    val bankName: String = "",
    val bankNumber: String = "",
    val ibanNumber: String = "",
    val id: Int = 0,
    val accountName: String = ""
): Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bank> = object : Parcelable.Creator<Bank> {
            // Reads in the exact order writeToParcel writes: three strings, an int, then a string.
            // Reordering either side would move values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): Bank {
                return Bank(
                    bankName = parcel.readString()!!,
                    bankNumber = parcel.readString()!!,
                    ibanNumber = parcel.readString()!!,
                    id = parcel.readInt(),
                    accountName = parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<Bank?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(bankNumber)
        parcel.writeString(ibanNumber)
        parcel.writeInt(id)
        parcel.writeString(accountName)
    }
}
