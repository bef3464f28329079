/*
 * Describes a wallet account with two balances, string fields, ids and an int partner marker. It
 * parcels all eight fields in declaration order so Creator can rebuild it by position, and any
 * added or reordered field must change both methods together.
 */
package com.dorverel.domain.model.user.wallet

import android.os.Parcel
import android.os.Parcelable

data class Account(
    val balance: Double = 0.0,
    val createdAt: String = "",
    val id: String = "",
    val isPartner: Int = 0,
    val name: String = "",
    val updatedAt: String = "",
    val userId: Int = 0,
    val holdedBalance: Double = 0.0
) : Parcelable {

    /**
     * Doubles sit at both ends, balance first and holdedBalance last, with the ints and strings
     * between them in constructor order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(balance)
        parcel.writeString(createdAt)
        parcel.writeString(id)
        parcel.writeInt(isPartner)
        parcel.writeString(name)
        parcel.writeString(updatedAt)
        parcel.writeInt(userId)
        parcel.writeDouble(holdedBalance)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            // Each read must match its write in type, or every later field shifts.
            return Account(
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
