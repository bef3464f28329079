/*
 * Holds one order item decoded from JSON by Moshi through the @Json key names, and implements
 * Parcelable by hand so the item can be put into Android bundles and intents. writeToParcel writes
 * the fields in declaration order, and CREATOR.createFromParcel reads them back in that same
 * order. Nullable Ints and nested objects are each preceded by a 0 or 1 presence flag, while
 * strings go through writeString and readString, which carry null on their own. If a field is
 * added, removed or reordered on one side only, every later read is shifted.
 */
package com.dorverel.data.dtos.user.home_see_more.prepare_order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null instead of
 * failing.
 */
data class PrepareOrderOrderItemDto(
    @Json(name = "cashback_offer") val cashbackOffer: CashbackOfferDto? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "merchant_name") val merchantName: String? = null,
    @Json(name = "place") val place: PrepareOrderPlaceDto? = null,
    @Json(name = "menu_count") val menuCount: Int? = null,
    @Json(name = "profile_image") val profileImage: String? = null,
    @Json(name = "user") val user: PrepareOrderUserDto? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "is_busy") val isBusy: Int? = null,
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: id = 7 writes 1 and then 7, but id = null writes only 0, which tells the reader
        // to skip reading a value.
        if (cashbackOffer == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            cashbackOffer.writeToParcel(dest, flags)
        }
        if (id == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // No flag precedes merchantName because writeString accepts null directly, and the reader
        // matches it with a plain readString.
        dest.writeString(merchantName)
        if (place == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The nested place, and likewise the cashback offer and the user, are written inline
            // through their own writeToParcel, so their bytes sit between the neighbouring fields.
            place.writeToParcel(dest, flags)
        }
        if (menuCount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(menuCount)
        }
        dest.writeString(profileImage)
        if (user == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (userId == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        if (isBusy == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(isBusy)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepareOrderOrderItemDto> = object : Parcelable.Creator<PrepareOrderOrderItemDto> {
            override fun createFromParcel(parcel: Parcel): PrepareOrderOrderItemDto {
                // Kotlin evaluates constructor arguments left to right, so each flag readInt is
                // consumed just before the value it guards. The cashback offer is rebuilt through
                // parcelableCreator, and the other nested types through their explicit CREATOR.
                return PrepareOrderOrderItemDto(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcelableCreator<CashbackOfferDto>().createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        PrepareOrderPlaceDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        PrepareOrderUserDto.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),
                )
            }

            // Gives the platform an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<PrepareOrderOrderItemDto?> {
                return arrayOfNulls(size)
            }
        }
    }

}
