/*
 * Carries one wallet account's fields, with empty or zero defaults, and writes them to a Parcel in
 * a fixed order that the private constructor reads back field by field.
 */
package com.dorverel.domain.model.merchant_wallet

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WalletAccount(
    val balance: String = "",
    val id: String = "",
    val isPartner: Int = 0,
    val name: String = "",
    val profileMerchant: String = "",
    val note: String = "",
    val tag: String = "",
    val userId: Int = 0,
    val hasWalletAccount: Boolean = false
): Parcelable, Serializable {
    /**
     * Values are read by position, so this order must match writeToParcel exactly, or values land
     * in the wrong fields. The !! on each string read throws if the parcel holds a null string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(balance)
        parcel.writeString(id)
        parcel.writeInt(isPartner)
        parcel.writeString(name)
        parcel.writeString(profileMerchant)
        parcel.writeString(note)
        parcel.writeString(tag)
        parcel.writeInt(userId)
        // The Boolean is stored as the int 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (hasWalletAccount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable mechanism can find it, and createFromParcel
     * passes the parcel to the private constructor.
     */
    companion object CREATOR: Parcelable.Creator<WalletAccount> {
        override fun createFromParcel(parcel: Parcel): WalletAccount {
            return WalletAccount(parcel)
        }

        override fun newArray(size: Int): Array<WalletAccount?> {
            return arrayOfNulls(size)
        }
    }
}
