/*
 * Holds one cashback offer from the all-partners JSON, with Moshi mapping each snake_case key onto
 * a nullable property, and copies it by hand to and from an Android Parcel. writeToParcel writes
 * the fields in declaration order, and Creator.createFromParcel reads them back in exactly that
 * order, so a field added, removed or reordered in one must change in the other. Nullable Ints and
 * the list carry a leading 0/1 presence flag, while Strings rely on Parcel's own null handling.
 */
package com.dorverel.data.dtos.user.home_see_more.all_partners

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

//-------------------------------------------------------------------------------------------------
/**
 * Model of a cashback offer in the all-partners JSON response.
 */
//-------------------------------------------------------------------------------------------------
data class AllPartnersCashbackOfferDto(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "is_offer_verified") val isOfferVerified: String? = null,
    @Json(name = "offer_type") val offerType: Int? = null,
    @Json(name = "discount") val discount: Int? = null,
    @Json(name = "place_id") val placeId: Int? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "main_offer_order") val mainOfferOrder: Int? = null,
    @Json(name = "insertdate") val insertDate: String? = null,
    @Json(name = "places") val places: List<Int>? = null,
    @Json(name = "offer_image") val offerImage: String? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AllPartnersCashbackOfferDto> = Creator()
    }

    class Creator : Parcelable.Creator<AllPartnersCashbackOfferDto> {
        /**
         * The arguments are evaluated left to right, so each read consumes the next value written.
         * For an Int, a flag is read first and the value is read only when the flag is nonzero: id
         * = 5 is stored as 1, 5, and a null id is stored as a single 0.
         */
        override fun createFromParcel(source: Parcel): AllPartnersCashbackOfferDto = AllPartnersCashbackOfferDto(
            (if (source.readInt() == 0) null else source.readInt())
            ,source.readString()
            ,(if (source.readInt() == 0) null else source.readInt())
            ,(if (source.readInt() == 0) null else source.readInt())
            ,(if (source.readInt() == 0) null else source.readInt())
            ,(if (source.readInt() == 0) null else source.readInt())
            ,source.readString()
            ,source.readString()
            ,(if (source.readInt() == 0) null else source.readInt())
            ,source.readString()
            ,(if (source.readInt() == 0) null else source.readInt().let { count -> ArrayList<Int>(count).apply { repeat(count) { add(source.readInt()) } } })
            ,source.readString()
            )

        override fun newArray(size: Int): Array<AllPartnersCashbackOfferDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null field writes only the flag 0, so the reader must skip reading a value in that
        // case or every later field shifts.
        if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
        writeString(isOfferVerified)
        if (offerType == null) writeInt(0) else { writeInt(1); writeInt(offerType) }
        if (discount == null) writeInt(0) else { writeInt(1); writeInt(discount) }
        if (placeId == null) writeInt(0) else { writeInt(1); writeInt(placeId) }
        if (userId == null) writeInt(0) else { writeInt(1); writeInt(userId) }
        writeString(startDate)
        writeString(endDate)
        if (mainOfferOrder == null) writeInt(0) else { writeInt(1); writeInt(mainOfferOrder) }
        writeString(insertDate)
        // The list is written as a flag, a size, then each element. For example [4, 9] becomes 1,
        // 2, 4, 9. An empty list becomes 1, 0 and reads back as an empty list, not null.
        if (places == null) writeInt(0) else { writeInt(1); writeInt(places.size); for (i in places) { dest.writeInt(i) } }
        writeString(offerImage)
        // This makes the with block evaluate to Unit, matching the return type of the override.
        Unit
    }
}
//-------------------------------------------------------------------------------------------------
