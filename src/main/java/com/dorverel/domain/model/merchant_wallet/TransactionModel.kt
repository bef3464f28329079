/*
 * Defines an immutable wallet transaction record, with amounts, text fields and row flags, that
 * can be passed through an Android Parcel or through Java serialization. writeToParcel writes the
 * fields one after another, and CREATOR.createFromParcel reads them back in exactly the same
 * order, so the two must always be changed together. The nullable orderId carries its own presence
 * marker. The type field delegates to TransactionType, which stores its constant name.
 */
package com.dorverel.domain.model.merchant_wallet

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * Every parameter has a default, so TransactionModel() builds an empty entry with blank strings,
 * zero numbers and type Order.
 */
data class TransactionModel(
    val id: Int = 0,
    val entryId: Int = 0,
    val userFullName: String? = null,
    val userProfileImage: String = "",
    val credit: String = "",
    val debit: String = "",
    val createdAt: String = "",
    val monthYear: String = "",
    val invoiceNumber: String? = null,
    val orderId: Int? = null,
    val type: TransactionType = TransactionType.Order,
    val entryAmount: Double = 0.0,
    val remainingAmount: Double = 0.0,
    val totalPrice: Double = 0.0,
    val finalTotal: Double = 0.0,
    val amount: Double = 0.0,
    val section: String = "",
    val isHeader: Boolean = false,
    val isTotalAndHeader: Boolean = false,
    val isTotal: Boolean = false,
    val totalEntryAmount: Double = 0.0,
    val finalTotalPrice: Double = 0.0,
    val totalOrders: Int = 0,
    val cashierPay: Double = 0.0,
    val dorverelPay: Double = 0.0,
    val dorverel: Double = 0.0
) : Parcelable, Serializable {

    /**
     * The write order is the format itself, so adding a field means inserting its write and its
     * read at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(entryId)
        // userFullName and invoiceNumber may be null, and createFromParcel reads them without !!,
        // so a null written here comes back as null.
        parcel.writeString(userFullName)
        // These non-null strings are read back with !!, so the reader fails if their slots hold
        // null.
        parcel.writeString(userProfileImage)
        parcel.writeString(credit)
        parcel.writeString(debit)
        parcel.writeString(createdAt)
        parcel.writeString(monthYear)
        parcel.writeString(invoiceNumber)
        // Presence flag precedes the nullable orderId
        if (orderId == null) {
            // With orderId 42 the ints written are 1 then 42, and with null only 0 is written, so
            // the reader consumes one or two ints.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
        type.writeToParcel(parcel, flags)
        parcel.writeDouble(entryAmount)
        parcel.writeDouble(remainingAmount)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(finalTotal)
        parcel.writeDouble(amount)
        parcel.writeString(section)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isHeader) 1 else 0)
        parcel.writeInt(if (isTotalAndHeader) 1 else 0)
        parcel.writeInt(if (isTotal) 1 else 0)
        parcel.writeDouble(totalEntryAmount)
        parcel.writeDouble(finalTotalPrice)
        parcel.writeInt(totalOrders)
        parcel.writeDouble(cashierPay)
        parcel.writeDouble(dorverelPay)
        parcel.writeDouble(dorverel)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<TransactionModel> {
        override fun createFromParcel(parcel: Parcel): TransactionModel {
            // Arguments are positional and follow the constructor order, so each read lines up
            // with the write at the same position.
            return TransactionModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                TransactionType.CREATOR.createFromParcel(parcel),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(), parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                )
        }

        override fun newArray(size: Int): Array<TransactionModel?> {
            return arrayOfNulls(size)
        }
    }

}
