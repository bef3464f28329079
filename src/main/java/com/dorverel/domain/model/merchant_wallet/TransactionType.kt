/*
 * Names the kinds of wallet transaction and lets each kind travel in a Parcel by writing its
 * constant name as a string.
 */
package com.dorverel.domain.model.merchant_wallet

import android.os.Parcel
import android.os.Parcelable

enum class TransactionType : Parcelable {
    Order, Cashback, Deposit, Redemption, Withdraw;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TransactionType> {
        override fun createFromParcel(parcel: Parcel): TransactionType {
            // valueOf throws for a name that matches no constant, and !! throws if the string is
            // null.
            return TransactionType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionType?> {
            return arrayOfNulls(size)
        }
    }

}
