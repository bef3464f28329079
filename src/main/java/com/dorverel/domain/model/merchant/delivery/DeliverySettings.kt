/*
 * Holds a merchant's delivery pricing, free-delivery threshold and distance limits, and moves them
 * through a Parcel with a creator and writer that must agree on field order. The two boolean flags
 * travel as ints, since they go through writeInt and readInt.
 */
package com.dorverel.domain.model.merchant.delivery

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * Domain model representing delivery settings for a merchant
 */
data class DeliverySettings(
    val isEnableFromAdmin : Boolean,
    val id: Int,
    val merchantId: Int,
    val basePrice: Float,
    val priceForMoreKm: Float,
    val enableFreeDelivery: Boolean,
    val orderPriceForFreeDelivery: Float,
    val maxDeliveryDistance: Float,
    val maxDistanceFromAdmin: Float
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<DeliverySettings> {
        override fun createFromParcel(parcel: Parcel): DeliverySettings {
            // The read order is flag, id, merchantId, two prices, flag, then three floats,
            // matching writeToParcel, and any nonzero int decodes as true.
            return DeliverySettings(
                isEnableFromAdmin = parcel.readInt() != 0,
                id = parcel.readInt(),
                merchantId = parcel.readInt(),
                basePrice = parcel.readFloat(),
                priceForMoreKm = parcel.readFloat(),
                enableFreeDelivery = parcel.readInt() != 0,
                orderPriceForFreeDelivery = parcel.readFloat(),
                maxDeliveryDistance = parcel.readFloat(),
                maxDistanceFromAdmin = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<DeliverySettings?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each flag is stored as 1 or 0, so adding or reordering a field here requires the same
        // change in createFromParcel or later values shift.
        dest.writeInt(if (isEnableFromAdmin) 1 else 0)
        dest.writeInt(id)
        dest.writeInt(merchantId)
        dest.writeFloat(basePrice)
        dest.writeFloat(priceForMoreKm)
        dest.writeInt(if (enableFreeDelivery) 1 else 0)
        dest.writeFloat(orderPriceForFreeDelivery)
        dest.writeFloat(maxDeliveryDistance)
        dest.writeFloat(maxDistanceFromAdmin)
    }
}
