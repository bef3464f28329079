/*
 * Carries one month's totals, including entry amount, final total, order count and three payment
 * figures, and can be passed through Java Serializable or a hand-written Parcelable. The
 * Parcelable's layout is fixed only by the order of the matching write and read calls.
 */
package com.dorverel.domain.model.merchant_wallet

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class MonthlyAmountModel(
    val month: String = "",
    val totalEntryAmount: Double = 0.0,
    val finalTotal: Double = 0.0,
    val totalOrders: Int = 0,
    val cashierPay: Double = 0.0,
    val dorverelPay: Double = 0.0,
    val dorverel: Double = 0.0
): Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyAmountModel> = object : Parcelable.Creator<MonthlyAmountModel> {
            // Reads fields in the sequence writeToParcel emits them: a string, two doubles, an
            // int, then three doubles. Any mismatch between the two sides yields wrong numbers in
            // the wrong properties.
            override fun createFromParcel(parcel: Parcel): MonthlyAmountModel {
                return MonthlyAmountModel(
                    month = parcel.readString()!!,
                    totalEntryAmount = parcel.readDouble(),
                    finalTotal = parcel.readDouble(),
                    totalOrders = parcel.readInt(),
                    cashierPay = parcel.readDouble(),
                    dorverelPay = parcel.readDouble(),
                    dorverel = parcel.readDouble()
                )
            }
            override fun newArray(size: Int): Array<MonthlyAmountModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because only strings and numbers are written, with no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * This order defines the parcel layout. A new field must be written and read at the same
     * position here and in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        parcel.writeDouble(totalEntryAmount)
        parcel.writeDouble(finalTotal)
        parcel.writeInt(totalOrders)
        parcel.writeDouble(cashierPay)
        parcel.writeDouble(dorverelPay)
        parcel.writeDouble(dorverel)
    }
}
