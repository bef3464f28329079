/*
 * Holds one gift record read from JSON, where each @Json annotation maps a snake_case key to a
 * property, and lets Android carry it between components as a Parcelable. writeToParcel flattens
 * the properties in constructor order, and Creator.createFromParcel reads them back in that same
 * order, so the two methods must always change together. Nullable Int and Boolean fields carry an
 * extra marker int ahead of the value, so null survives the round trip. The companion CREATOR is
 * the entry point that Android uses to rebuild instances.
 */
package com.dorverel.data.dtos.user.gifts.gift_branches

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Creator passes constructor arguments by position. Adding, removing or reordering a property
 * therefore needs the same change in writeToParcel and in createFromParcel.
 */
data class Gift(
    @Json(name = "active")
    val active: String? = "",
    @Json(name = "all")
    val all: String? = "",
    @Json(name = "branches")
    val branches: List<String>? = listOf(),
    @Json(name = "city_id")
    val cityId: Int? = 0,
    @Json(name = "company_name")
    val companyName: String? = "",
    @Json(name = "condition")
    val condition: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "expired_at")
    val expiredAt: Int? = 0,
    @Json(name = "expired_days")
    val expiredDays: Int? = 0,
    @Json(name = "expiry_date")
    val expiryDate: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "places_id")
    val placesId: List<String>? = listOf(),
    @Json(name = "quantity")
    val quantity: Int? = 0,
    @Json(name = "remaining_count")
    val remainingCount: Int? = 0,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "used")
    val used: Boolean? = false,
    @Json(name = "used_count")
    val usedCount: Int? = 0,
    @Json(name = "uses_count")
    val usesCount: Int? = 0
) : Parcelable {

    /**
     * Returns 0 because the written contents carry no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel.writeString and writeStringList accept null directly, so strings and lists are
     * written without a marker. Primitive ints cannot hold null, so those fields need the marker
     * branches below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(active)
        parcel.writeString(all)
        parcel.writeStringList(branches)
        // The marker scheme works like this: cityId = 5 writes 1 and then 5, while null writes
        // only 0. The reader checks the marker first and reads a value only when the marker is
        // non-zero.
        if (cityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cityId)
        }
        parcel.writeString(companyName)
        parcel.writeString(condition)
        parcel.writeString(createdAt)
        if (expiredAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiredAt)
        }
        if (expiredDays == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expiredDays)
        }
        parcel.writeString(expiryDate)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(image)
        parcel.writeString(name)
        if (placeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        }
        parcel.writeStringList(placesId)
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (remainingCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(remainingCount)
        }
        parcel.writeString(updatedAt)
        // Parcel has no nullable Boolean, so this field takes two ints. The marker comes first,
        // then 1 or 0 for the value: true writes 1,1, false writes 1,0 and null writes 0.
        if (used == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (used) 1 else 0)
        }
        if (usedCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usedCount)
        }
        if (usesCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(usesCount)
        }
    }

    class Creator : Parcelable.Creator<Gift> {
        /**
         * Kotlin evaluates arguments left to right, so each read here consumes the parcel in the
         * exact sequence that writeToParcel produced. In each marker expression, the value is read
         * only after the marker shows non-null.
         */
        override fun createFromParcel(parcel: Parcel): Gift {
            return Gift(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else if (parcel.readInt() == 0) false else true,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Used when a Gift array is unparceled; Parcel fills in the null slots afterward.
         */
        override fun newArray(size: Int): Array<Gift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gift> = Creator()
    }
}
