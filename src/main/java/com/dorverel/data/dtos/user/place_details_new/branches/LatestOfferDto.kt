/*
 * Holds one offer record parsed by Moshi from JSON and lets it travel through an Android Parcel.
 * Every property is nullable and defaults to null, so a JSON key that is absent leaves its
 * property null. writeToParcel and Creator.createFromParcel form one hand-written format: the
 * reader must consume values in exactly the order and shape the writer emits them. Adding,
 * removing or reordering a property means changing both methods the same way.
 */
package com.dorverel.data.dtos.user.place_details_new.branches

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class LatestOfferDto(
    @Json(name = "end_date")
    val endDate: String? = null,
    @Json(name = "laravel_through_key")
    val laravelThroughKey: Int? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "discount")
    val discount: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "offer_details")
    val offerDetails: String? = null,
    @Json(name = "main_offer_order")
    val mainOfferOrder: Int? = null,
    @Json(name = "available_cashback")
    val availableCashback: Int? = null,
    @Json(name = "offer_terms")
    val offerTerms: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "offer_image")
    val offerImage: String? = null,
    @Json(name = "place_id")
    val placeId: Int? = null,
    @Json(name = "offer_type")
    val offerType: Int? = null,
    @Json(name = "start_date")
    val startDate: String? = null,
    @Json(name = "is_dorverel")
    val isDorverel: Boolean? = null,
    @Json(name = "old_price")
    val oldPrice: Double? = null,
    @Json(name = "new_price")
    val newPrice: Double? = null,
    @Json(name = "product_name")
    val productName: String? = null,
    @Json(name = "title_ar")
    val titleAr: String? = null,
    @Json(name = "main_offer")
    val mainOffer: Boolean? = null,
    @Json(name = "places")
    val places: List<Int?>? = null,
    @Json(name = "user_id")
    val userId: Int? = null,
    @Json(name = "is_offer_verified")
    val isOfferVerified: String? = null,
    @Json(name = "insertdate")
    val insertdate: String? = null,
    @Json(name = "updatetime")
    val updatetime: String? = null,
    @Json(name = "view_count")
    val viewCount: Int? = null,
    @Json(name = "description_ar")
    val descriptionAr: String? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatestOfferDto> = Creator()
    }

    // Rebuilds the object by reading the Parcel in the same sequence writeToParcel wrote it.
    class Creator : Parcelable.Creator<LatestOfferDto> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so this
         * argument list is the read order. Moving a line here shifts every read after it. For a
         * nullable Int, the first readInt is the presence flag. If the flag is 0, no second int is
         * read and the next property's read starts at once. Example: a null laravelThroughKey was
         * written as a single 0, so the reader takes that 0 and goes straight on to readString for
         * description.
         */
        override fun createFromParcel(source: Parcel): LatestOfferDto = LatestOfferDto(
            endDate = source.readString(),
            laravelThroughKey = if (source.readInt() == 0) null else source.readInt(),
            description = source.readString(),
            discount = if (source.readInt() == 0) null else source.readInt(),
            title = source.readString(),
            offerDetails = source.readString(),
            mainOfferOrder = if (source.readInt() == 0) null else source.readInt(),
            availableCashback = if (source.readInt() == 0) null else source.readInt(),
            offerTerms = source.readString(),
            id = if (source.readInt() == 0) null else source.readInt(),
            offerImage = source.readString(),
            placeId = if (source.readInt() == 0) null else source.readInt(),
            offerType = if (source.readInt() == 0) null else source.readInt(),
            startDate = source.readString(),
            isDorverel = if (source.readInt() == 0) null else source.readInt() != 0,
            oldPrice = if (source.readInt() == 0) null else source.readDouble(),
            newPrice = if (source.readInt() == 0) null else source.readDouble(),
            productName = source.readString(),
            titleAr = source.readString(),
            mainOffer = if (source.readInt() == 0) null else source.readInt() != 0,
            places = if (source.readInt() == 0) null else List(source.readInt()) {
                // Each list element has its own flag, read after the size. Example: places = [4,
                // null] is stored as 1, 2, 1, 4, 0.
                if (source.readInt() == 0) null else source.readInt()
            },
            userId = if (source.readInt() == 0) null else source.readInt(),
            isOfferVerified = source.readString(),
            insertdate = source.readString(),
            updatetime = source.readString(),
            viewCount = if (source.readInt() == 0) null else source.readInt(),
            descriptionAr = source.readString(),
        )

        /**
         * Supplies a typed array with every slot null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<LatestOfferDto?> = arrayOfNulls(size)
    }

    // Returns 0 because none of the contents is a file descriptor.
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records null itself, so String properties need no separate presence flag.
        dest.writeString(endDate)
        if (laravelThroughKey != null) {
            dest.writeInt(1)
            dest.writeInt(laravelThroughKey)
        } else dest.writeInt(0)
        dest.writeString(description)
        if (discount != null) {
            dest.writeInt(1)
            dest.writeInt(discount)
        } else dest.writeInt(0)
        dest.writeString(title)
        dest.writeString(offerDetails)
        if (mainOfferOrder != null) {
            dest.writeInt(1)
            dest.writeInt(mainOfferOrder)
        } else dest.writeInt(0)
        if (availableCashback != null) {
            dest.writeInt(1)
            dest.writeInt(availableCashback)
        } else dest.writeInt(0)
        dest.writeString(offerTerms)
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else dest.writeInt(0)
        dest.writeString(offerImage)
        if (placeId != null) {
            dest.writeInt(1)
            dest.writeInt(placeId)
        } else dest.writeInt(0)
        if (offerType != null) {
            dest.writeInt(1)
            dest.writeInt(offerType)
        } else dest.writeInt(0)
        dest.writeString(startDate)
        // A Boolean takes two ints when present: the flag, then 1 for true or 0 for false. True
        // becomes 1, 1; false becomes 1, 0; null becomes a single 0.
        if (isDorverel != null) {
            dest.writeInt(1)
            dest.writeInt(if (isDorverel) 1 else 0)
        } else dest.writeInt(0)
        // A Double is stored as an int flag followed by a double, matching the readInt then
        // readDouble on the reading side.
        if (oldPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(oldPrice)
        } else dest.writeInt(0)
        if (newPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(newPrice)
        } else dest.writeInt(0)
        dest.writeString(productName)
        dest.writeString(titleAr)
        if (mainOffer != null) {
            dest.writeInt(1)
            dest.writeInt(if (mainOffer) 1 else 0)
        } else dest.writeInt(0)
        // A list is stored as a flag, then the size, then a flag and value for each element. A
        // null list writes only 0, and the reader then skips the size.
        if (places != null) {
            dest.writeInt(1)
            dest.writeInt(places.size)
            for (place in places) {
                if (place != null) {
                    dest.writeInt(1)
                    dest.writeInt(place)
                } else dest.writeInt(0)
            }
        } else dest.writeInt(0)
        if (userId != null) {
            dest.writeInt(1)
            dest.writeInt(userId)
        } else dest.writeInt(0)
        dest.writeString(isOfferVerified)
        dest.writeString(insertdate)
        dest.writeString(updatetime)
        if (viewCount != null) {
            dest.writeInt(1)
            dest.writeInt(viewCount)
        } else dest.writeInt(0)
        // This is the last value in the Parcel layout. A new property must be written here and
        // read in the matching position in createFromParcel.
        dest.writeString(descriptionAr)
    }
}
