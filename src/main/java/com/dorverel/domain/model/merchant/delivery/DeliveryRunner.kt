/*
 * Carries a delivery runner's ids, contact details, image string and availability between Android
 * components by flattening them into a Parcel and rebuilding them through the companion creator.
 * The private Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.dorverel.domain.model.merchant.delivery

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * Domain model representing a delivery runner (driver) assigned to merchant
 */
data class DeliveryRunner(
    val id: Int,
    val placeId: Int,
    val merchantId: Int,
    val phone: String,
    val firstName: String,
    val lastName: String,
    val deliveryStatus: DeliveryStatus,
    val image: String,

    ): Parcelable,Serializable {
    /**
     * Each string read is forced non-null, so a parcel holding a null string in any of these slots
     * throws here instead of yielding a runner.
     */
    private constructor(input: Parcel) : this(
        id = input.readInt(),
        placeId = input.readInt(),
        merchantId = input.readInt(),
        phone= input.readString()!!,
        firstName = input.readString()!!,
        lastName = input.readString()!!,
        deliveryStatus = DeliveryStatus.CREATOR.createFromParcel(input),
        image = input.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(placeId)
        dest.writeInt(merchantId)
        dest.writeString(phone)
        dest.writeString(firstName)
        dest.writeString(lastName)
        // The status is written inline through its own creator, sitting between lastName and
        // image.
        deliveryStatus.writeToParcel(dest, flags)
        dest.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryRunner> {
        override fun createFromParcel(parcel: Parcel): DeliveryRunner {
            return DeliveryRunner(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryRunner?> {
            return arrayOfNulls(size)
        }
    }
}
