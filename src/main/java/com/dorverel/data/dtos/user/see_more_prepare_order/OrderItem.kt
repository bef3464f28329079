/*
 * Describes one merchant entry in OrderData's list, decoded by Moshi and parcelled in a fixed
 * field order. Every nullable non-string field is preceded by an int flag, 0 for null and 1 for
 * present. Nested objects are written with their own writeToParcel and read back with their
 * creators.
 */
package com.dorverel.data.dtos.user.see_more_prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class OrderItem(
    @Json(name = "cashback_offer") val cashbackOffer: CashbackOffer? = CashbackOffer(),
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "merchant_name") val merchantName: String? = "",
    @Json(name = "place") val place: Place? = Place(),
    @Json(name = "menu_count") val menuCount: Short? = 0,
    @Json(name = "profile_image") val profileImage: String? = "",
    @Json(name = "user") val user: User? = User(),
    @Json(name = "user_id") val userId: Int? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = object : Parcelable.Creator<OrderItem> {
            override fun createFromParcel(source: Parcel): OrderItem = OrderItem(source)
            override fun newArray(size: Int): Array<OrderItem?> = arrayOfNulls(size)
        }
    }

    /**
     * The CashbackOffer creator is looked up with kotlinx.parcelize's parcelableCreator, while
     * Place and User use CREATOR directly. Each nested record is read in place from the same
     * Parcel, so a layout mismatch in any of them shifts every later field.
     */
    private constructor(source: Parcel) : this(
        cashbackOffer = source.takeIf { it.readInt() != 0 }?.let { parcelableCreator<CashbackOffer>().createFromParcel(it) },
        id = source.takeIf { it.readInt() != 0 }?.readInt(),
        merchantName = source.readString(),
        place = source.takeIf { it.readInt() != 0 }?.let { Place.CREATOR.createFromParcel(it) },
        menuCount = source.takeIf { it.readInt() != 0 }?.readInt()?.toShort(),
        profileImage = source.readString(),
        user = source.takeIf { it.readInt() != 0 }?.let { User.CREATOR.createFromParcel(it) },
        userId = source.takeIf { it.readInt() != 0 }?.readInt()

    )

    override fun writeToParcel(write: Parcel, flags: Int) {
        if (cashbackOffer == null) write.writeInt(0) else {
            write.writeInt(1)
            cashbackOffer.writeToParcel(write, flags)
        }

        if (id == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(id)
        }

        write.writeString(merchantName)

        if (place == null) write.writeInt(0) else {
            write.writeInt(1)
            place.writeToParcel(write, flags)
        }

        // menuCount is widened to Int, because the reader uses readInt and then toShort. A count
        // of 12 is stored as 1, 12.
        if (menuCount == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(menuCount.toInt())
        }

        write.writeString(profileImage)

        // A null user writes only 0, and the reader then moves straight on to userId without
        // calling User.CREATOR.
        if (user == null) write.writeInt(0) else {
            write.writeInt(1)
            user.writeToParcel(write, flags)
        }

        if (userId == null) write.writeInt(0) else {
            write.writeInt(1)
            write.writeInt(userId)
        }
    }

    override fun describeContents() = 0
}
