/*
 * Holds one gift record as mapped from JSON keys by Moshi's @Json names, and implements Parcelable
 * by hand so it can be passed between Android components. writeToParcel emits the properties in
 * constructor order. It writes strings directly and puts a 0 or 1 presence flag before each
 * nullable Int and before the nested Place. The Parcel constructor reads them back in that same
 * sequence, and CREATOR rebuilds instances through that constructor. Any field that is added,
 * removed or reordered must therefore change on both sides in step.
 */
package com.dorverel.data.dtos.user.gifts

import android.os.Parcel
import android.os.Parcelable

import com.dorverel.data.dtos.user.top_places.Place
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is nullable and defaults to an empty string, 0 or a fresh Place when not
 * supplied, so callers still have to handle null.
 */
data class Gifts(
    @Json(name = "active")
    val active: String? = "",
    @Json(name = "all")
    val all: String? = "",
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
    @Json(name = "place")
    val place: Place? = Place(),
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "quantity")
    val quantity: Int? = 0,
    @Json(name = "remaining_count")
    val remainingCount: Int? = 0,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "used_count")
    val usedCount: Int? = 0,
    @Json(name = "uses_count")
    val usesCount: Int? = 0
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcelableCreator<Place>().createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    /**
     * The layout written here is the contract the Parcel constructor reads. For cityId = 5 the
     * parcel gets 1 then 5; for null it gets only 0, and the reader, seeing 0, consumes no value.
     * A flag and value out of order would shift every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null itself, so string fields need no presence flag.
        parcel.writeString(active)
        parcel.writeString(all)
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
        // Place writes its own fields inline here, and the constructor reads them back through
        // parcelableCreator<Place>(), so both must agree on Place's layout.
        if (place == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            place.writeToParcel(parcel, flags)
        }
        if (placeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placeId)
        }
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

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes, and naming the
     * companion CREATOR supplies it.
     */
    companion object CREATOR : Parcelable.Creator<Gifts> {
        override fun createFromParcel(parcel: Parcel): Gifts {
            return Gifts(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Gifts?> {
            return arrayOfNulls(size)
        }
    }
}
