/*
 * Carries the user id behind a wallet QR code, parcelled as a single int and also serializable.
 */
package com.dorverel.domain.model.coupon

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class WalletQrCodeModel(
  val userId: Int = 0,
): Parcelable, Serializable {
    /**
     * Reads the single int that writeToParcel writes, so any new field needs a matching read and
     * write at the same position.
     */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletQrCodeModel> {
        override fun createFromParcel(parcel: Parcel): WalletQrCodeModel {
            return WalletQrCodeModel(parcel)
        }

        override fun newArray(size: Int): Array<WalletQrCodeModel?> {
            return arrayOfNulls(size)
        }
    }
}
