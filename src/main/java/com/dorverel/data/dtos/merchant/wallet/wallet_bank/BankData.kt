/*
 * Holds one bank record that Moshi maps from snake_case JSON keys, with every field optional, and
 * lets it be passed through a Parcel. writeToParcel and CREATOR.createFromParcel must write and
 * read the seven fields in the same order, because a Parcel is read back by position only.
 */
package com.dorverel.data.dtos.merchant.wallet.wallet_bank

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable

data class BankData(
    @Json(name = "bank_name")
    val bankName: String? = null,
    @Json(name = "bank_number")
    val bankNumber: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "iban_number")
    val ibanNumber: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null
) : Serializable, Parcelable {

    /**
     * Strings go through writeString, which accepts null, so a missing bankName or other text
     * field comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bankName)
        parcel.writeString(bankNumber)
        parcel.writeString(createdAt)
        parcel.writeString(ibanNumber)
        // Presence flag precedes the nullable id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(updatedAt)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankData> {
            override fun createFromParcel(parcel: Parcel): BankData {
                // Arguments are read in the order they were written: four strings, then the id
                // flag (0 gives null, otherwise the next int is the id), then name and updatedAt.
                // For example, a flag of 1 followed by 42 gives id = 42.
                return BankData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BankData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
