/*
 * Holds a list of monthly amount models and a list of transaction models, and passes them through
 * an Android Parcel or Java serialization. The private parcel constructor mirrors writeToParcel:
 * it reads a count, then builds that many items with each item type's CREATOR, monthly amounts
 * first, then transactions.
 */
package com.dorverel.domain.model.merchant_wallet

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TransactionsByMonthlyTotal(
    val monthlyAmountModel: List<MonthlyAmountModel> = emptyList(),
    val transactions: List<TransactionModel> = emptyList()
): Parcelable, Serializable {
    /**
     * List(n) runs its lambda n times in order, so each item reads its own bytes before the next
     * one starts, and a count of 0 gives an empty list.
     */
    private constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { MonthlyAmountModel.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { TransactionModel.CREATOR.createFromParcel(parcel) }
    )

    // Each list is written as its size followed by the items' own parcel data, with no null markers.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(monthlyAmountModel.size)
        for (model in monthlyAmountModel) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(transactions.size)
        for (model in transactions) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable mechanism looks up the companion named CREATOR, and newArray returns
     * null slots that are filled in later.
     */
    companion object CREATOR: Parcelable.Creator<TransactionsByMonthlyTotal> {
        override fun createFromParcel(parcel: Parcel): TransactionsByMonthlyTotal {
            return TransactionsByMonthlyTotal(parcel)
        }

        override fun newArray(size: Int): Array<TransactionsByMonthlyTotal?> {
            return arrayOfNulls(size)
        }
    }
}
