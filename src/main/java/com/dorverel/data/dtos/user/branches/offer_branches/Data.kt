/*
 * Holds one branch record whose annotated fields Moshi maps from JSON keys, plus four mutable
 * client-side fields (isOpened, availableAt, placeId, isOpen) that have no JSON mapping, and
 * implements Parcelable by hand so instances can be put in a Parcel. writeToParcel emits every
 * field in constructor order, and createFromParcel rebuilds the object by reading the same
 * sequence positionally through the constructor. The two sides share no field names or tags, so
 * adding, removing or reordering any property must be mirrored in both methods, or every later
 * value is read from the wrong bytes.
 */
package com.dorverel.data.dtos.user.branches.offer_branches

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.place_details_new.WorkingHoursItemDto
import kotlinx.parcelize.parcelableCreator

/**
 * All JSON-mapped properties are nullable with non-null defaults, so an instance may hold either a
 * real null or the default. The last four properties are non-null vars, so the parceling code
 * writes and reads them without presence flags.
 */
data class Data(
    @Json(name = "active") val active: Int? = 0,
    @Json(name = "address") val address: String? = "",
    @Json(name = "address_ar") val addressAr: String? = "",
    @Json(name = "address_en") val addressEn: String? = "",
    @Json(name = "branch_pin") val branchPin: String? = "",
    @Json(name = "category_id") val categoryId: Int? = 0,
    @Json(name = "category_name") val categoryName: String? = "",
    @Json(name = "count_review") val countReview: Int? = 0,
    @Json(name = "description") val description: String? = "",
    @Json(name = "description_ar") val descriptionAr: String? = "",
    @Json(name = "description_en") val descriptionEn: String? = "",
    @Json(name = "discount") val discount: Int? = 0,
    @Json(name = "distance") val distance: Double? = 0.0,
    @Json(name = "free_deliver") val freeDeliver: String? = "",
    @Json(name = "have_gifts") val haveGifts: Boolean? = false,
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "insertdate") val insertdate: String? = "",
    @Json(name = "is_favorite") val isFavorite: Int? = 0,
    @Json(name = "latitude") val latitude: String? = "",
    @Json(name = "logo") val logo: String? = "",
    @Json(name = "longitude") val longitude: String? = "",
    @Json(name = "menu_images") val menuImages: List<String>? = emptyList(),
    @Json(name = "merchant_name") val merchantName: String? = "",
    @Json(name = "offer_replacement_records") val offerReplacementRecords: Int? = 0,
    @Json(name = "phone") val phone: String? = "",
    @Json(name = "reviews_average") val reviewsAverage: Int? = 0,
    @Json(name = "reviews_total") val reviewsTotal: Int? = 0,
    @Json(name = "slider_images") val sliderImages: List<String>? = emptyList(),
    @Json(name = "star_1") val star1: Int? = 0,
    @Json(name = "star_2") val star2: Int? = 0,
    @Json(name = "star_3") val star3: Int? = 0,
    @Json(name = "star_4") val star4: Int? = 0,
    @Json(name = "star_5") val star5: Int? = 0,
    @Json(name = "title") val title: String? = "",
    @Json(name = "title_ar") val titleAr: String? = "",
    @Json(name = "title_en") val titleEn: String? = "",
    @Json(name = "token") val token: String? = "",
    @Json(name = "updatetime") val updatetime: String? = "",
    @Json(name = "user_id") val userId: Int? = 0,
    @Json(name = "view_count") val viewCount: Int? = 0,
    @Json(name = "website") val website: String? = "",
    @Json(name = "whatsapp") val whatsapp: String? = "",
    @Json(name = "working_hours") val workingHours: List<WorkingHoursItemDto>? = emptyList(),
    var isOpened:Byte=2,
    var availableAt: String = "",
    var placeId:Int=0,
    var isOpen: String = "",
) : Parcelable {

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Int, Double or Boolean is written as a presence flag followed by the value
    // only when it is non-null. For example, active = 5 writes 1 then 5, while active = null
    // writes a single 0. The reader uses that flag to decide whether to consume the next value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(active)
        }
        // writeString accepts null itself, so String fields need no separate presence flag, and
        // readString returns the null on the way back.
        parcel.writeString(address)
        parcel.writeString(addressAr)
        parcel.writeString(addressEn)
        parcel.writeString(branchPin)
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(categoryName)
        if (countReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countReview)
        }
        parcel.writeString(description)
        parcel.writeString(descriptionAr)
        parcel.writeString(descriptionEn)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag is still an Int here; only the payload is written as a Double, and the
            // reader calls readDouble after seeing a non-zero flag.
            parcel.writeDouble(distance)
        }
        parcel.writeString(freeDeliver)
        // A Boolean takes two ints: the presence flag, then 1 for true or 0 for false. haveGifts =
        // false writes 1, 0; null writes only 0. The reader turns the second int back into a
        // Boolean with != 0.
        if (haveGifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveGifts) 1 else 0)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(insertdate)
        if (isFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFavorite)
        }
        parcel.writeString(latitude)
        parcel.writeString(logo)
        parcel.writeString(longitude)
        // writeStringList records a null list differently from an empty one, and
        // createStringArrayList on the read side restores null, an empty list or the strings in
        // order.
        parcel.writeStringList(menuImages)
        parcel.writeString(merchantName)
        if (offerReplacementRecords == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerReplacementRecords)
        }
        parcel.writeString(phone)
        if (reviewsAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewsAverage)
        }
        if (reviewsTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewsTotal)
        }
        parcel.writeStringList(sliderImages)
        if (star1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star1)
        }
        if (star2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star2)
        }
        if (star3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star3)
        }
        if (star4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star4)
        }
        if (star5 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star5)
        }
        parcel.writeString(title)
        parcel.writeString(titleAr)
        parcel.writeString(titleEn)
        parcel.writeString(token)
        parcel.writeString(updatetime)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        if (viewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        }
        parcel.writeString(website)
        parcel.writeString(whatsapp)
        // A non-null list writes the flag 1, its size, then each item through the item's own
        // writeToParcel. Two items give 1, 2, item0, item1. An empty list gives 1, 0, and null
        // gives just 0. The reader depends on WorkingHoursItemDto's creator consuming exactly what
        // its writeToParcel wrote.
        if (workingHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workingHours.size)
            for (w in workingHours) {
                w.writeToParcel(parcel, flags)
            }
        }
        // These four non-null values go last with no flags, matching the final four reads in
        // createFromParcel.
        parcel.writeByte(isOpened)
        parcel.writeString(availableAt)
        parcel.writeInt(placeId)
        parcel.writeString(isOpen)
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that Android's
    // Parcelable machinery looks up for this class.
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // Arguments are positional and Kotlin evaluates them left to right, so the reads occur
            // in the same order as the writes. Each `if (parcel.readInt() == 0) null else ...`
            // first consumes the presence flag and reads the value only when the flag is non-zero.
            // The trailing `!!` reads are valid because those strings were written from non-null
            // properties.
            return Data(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<WorkingHoursItemDto>().apply {
                    // The count is read once before looping, then that many items are decoded into
                    // a new ArrayList. A count of 0 yields an empty list, not null.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<WorkingHoursItemDto>().createFromParcel(parcel))
                    }
                },
                parcel.readByte(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
                )
        }

        /**
         * Supplies the typed, null-filled array that Parcel uses when reading arrays of Data.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
