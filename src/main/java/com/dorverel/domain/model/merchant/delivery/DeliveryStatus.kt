/*
 * Lists a runner's availability states and parcels each one as its constant name.
 */
package com.dorverel.domain.model.merchant.delivery

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

enum class DeliveryStatus : Parcelable, Serializable {
    Available,
    NotAvailable,
    Deleted;

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryStatus> {
        override fun createFromParcel(parcel: Parcel): DeliveryStatus {
            // valueOf throws for a string matching no constant, so renaming a constant breaks
            // reading parcels written under the old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeliveryStatus?> {
            return arrayOfNulls(size)
        }
    }
}
