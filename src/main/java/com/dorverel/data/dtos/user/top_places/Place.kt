/*
 * Holds one place record decoded from JSON by Moshi, where each @Json name maps a response key to
 * a property, and lets that record travel between Android components as a Parcelable.
 * writeToParcel flattens every property in one fixed order, and the nested Creator rebuilds a
 * Place by reading the same values back in that same order. Nullable numbers, nullable booleans,
 * the nested offers, the user and the offer list are each preceded by an int marker: 0 means null
 * and 1 means present, so the reader knows whether a value follows. A new property must be written
 * and read at matching positions, or every later value is read from the wrong offset.
 */
package com.dorverel.data.dtos.user.top_places

import android.os.Parcel
import android.os.Parcelable
import com.dorverel.data.dtos.user.see_more_nearest_cashback.User
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class Place(
    @Json(name = "active")
    val active: Int? = 0,

    @Json(name = "address")
    val address : String? = "",
    @Json(name = "address_ar")
    val addressAr : String? = "",
    @Json(name = "address_en")
    val addressEn : String? = "",

    @Json(name = "branch_pin")
    val branchPin : String? = "",
    @Json(name = "category_id") val categoryId : Int? = 0,

    @Json(name = "is_offer_3")
    val isOffer3:Boolean = false,

    @Json(name = "category_name") val categoryName : String? = "",
    @Json(name = "count_review") val countReview : Int? = 0,
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "description_ar") val descriptionAr : String? = "",
    @Json(name = "description_en") val descriptionEn : String? = "",
    @Json(name = "discount") val discount : Int? = 0,
    @Json(name = "distance") val distance : Double? = 0.0,
    @Json(name = "free_deliver") val freeDeliver : String? = "",
    @Json(name = "have_gifts") val haveGifts : Boolean? = false,
    @Json(name = "id")
    val id : Int = 0,
    @Json(name = "insertdate") val insertdate : String? = "",
    @Json(name = "is_favor") val isFavor : Boolean? = false,
    @Json(name = "is_favorite") val isFavorite : Int? = 0,
    @Json(name = "latitude") val latitude : String? = "",
    @Json(name = "logo") val logo : String? = "",
    @Json(name = "longitude") val longitude : String? = "",
    @Json(name = "main_offer") val mainOffer : MainOffer? = MainOffer(),
    @Json(name = "cashback_offer") val cashbackOffer : CashbackOffer? = CashbackOffer(),

    @Json(name = "valid_offers") val validOffers : List<ValidOffer?>? = listOf(),
    @Json(name = "menu_images") val menuImages : List<String>? = listOf(),
    @Json(name = "merchant_name") val merchantName : String? = "",
    @Json(name = "offer_replacement_records") val offerReplacementRecords : Int? = 0,
    @Json(name = "phone") val phone : String? = "",
    @Json(name = "reviews_average") val reviewsAverage : Int? = 0,
    @Json(name = "reviews_total") val reviewsTotal : Int? = 0,
    @Json(name = "slider_images") val sliderImages : List<String>? = listOf(),
    @Json(name = "star_1") val star1 : Int? = 0,
    @Json(name = "star_2") val star2 : Int? = 0,
    @Json(name = "star_3") val star3 : Int? = 0,
    @Json(name = "star_4") val star4 : Int? = 0,
    @Json(name = "star_5") val star5 : Int? = 0,
    @Json(name = "title") val title : String? = "",
    @Json(name = "title_ar") val titleAr : String? = "",
    @Json(name = "title_en") val titleEn : String? = "",
    @Json(name = "updatetime") val updatetime : String? = "",
    @Json(name = "user") val user : User? = User(),
    @Json(name = "user_id") val userId : Int? = 0,


    @Json(name = "view_count") val viewCount : Int? = 0,
    @Json(name = "website") val website : String? = "",
    @Json(name = "whatsapp") val whatsapp : String? = "",

    val isLast : Boolean = false

): Parcelable {
    /**
     * describe the kinds of special objects contained in this Parcelable's
     * marshaled representation
     *
     * @return a bitmask indicating the set of special object types marshaled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
       // Returns 0 because no file descriptors are written into the parcel.
       return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This marker pattern is used for every nullable value that is not a string or string
        // list. For example, active = 5 writes the ints 1 then 5, while null writes a single 0 and
        // nothing else. The Creator mirrors this by reading the value only after a non-zero
        // marker.
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(active)
        }
        // Strings need no marker because Parcel.writeString stores null itself and readString
        // returns it.
        dest.writeString(address)
        dest.writeString(addressAr)
        dest.writeString(addressEn)
        dest.writeString(branchPin)
        if (categoryId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(categoryId)
        }

        // isOffer3 is a non-null Boolean, so it is written as a bare 1 or 0 with no presence
        // marker, and the Creator reads it as a single int.
        dest.writeInt(if (isOffer3) 1 else 0)


        dest.writeString(categoryName)
        if (countReview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(countReview)
        }
        dest.writeString(description)
        dest.writeString(descriptionAr)
        dest.writeString(descriptionEn)
        if (discount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(discount)
        }
        // distance is a Double, so after the marker it uses writeDouble, and the Creator must pair
        // it with readDouble rather than readInt.
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }
        dest.writeString(freeDeliver)
        // Nullable booleans take up to two ints: null gives 0, false gives 1 then 0, and true
        // gives 1 then 1.
        if (haveGifts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (haveGifts) 1 else 0)
        }
        // id is non-null, so it is written directly with no marker and read back with a single
        // readInt.
        dest.writeInt(id)
        dest.writeString(insertdate)
        if (isFavor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFavor) 1 else 0)
        }
        if (isFavorite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(isFavorite)
        }
        dest.writeString(latitude)
        dest.writeString(logo)
        dest.writeString(longitude)
        // Nested objects write their own fields into this same parcel right after the marker. The
        // Creator hands the parcel to MainOffer.CREATOR at the same point, so the nested type's
        // own write and read order must also match.
        if (mainOffer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // flags are passed on unchanged, so nested writes follow the same flags as this one.
            mainOffer.writeToParcel(dest, flags)
        }

        if (cashbackOffer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cashbackOffer.writeToParcel(dest, flags)
        }
        // The list is encoded as a marker, then its size, then a marker for each element, because
        // elements may be null. For example, [offerA, null] writes 1, 2, 1, offerA's fields, 0.
        if (validOffers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(validOffers.size)
            // Elements are written in list order, and the Creator re-adds them in the order it
            // reads them, so null entries keep their positions.
            for (i in validOffers) {
                if (i == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    i.writeToParcel(dest, flags)
                }
            }

        }
        // writeStringList handles a null list itself and createStringArrayList in the Creator
        // reads it back, so no marker is added here.
        dest.writeStringList(menuImages)
        dest.writeString(merchantName)
        if (offerReplacementRecords == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(offerReplacementRecords)
        }
        dest.writeString(phone)
        if (reviewsAverage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewsAverage)
        }
        if (reviewsTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reviewsTotal)
        }
        dest.writeStringList(sliderImages)
        if (star1 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(star1)
        }
        if (star2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(star2)
        }
        if (star3 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(star3)
        }
        if (star4 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(star4)
        }
        if (star5 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(star5)
        }
        dest.writeString(title)
        dest.writeString(titleAr)
        dest.writeString(titleEn)
        dest.writeString(updatetime)
        // The user object follows the same nested pattern and is read back through User.CREATOR.
        if (user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        }
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userId)
        }
        if (viewCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(viewCount)
        }
        dest.writeString(website)
        dest.writeString(whatsapp)


        // isLast is the last value written, so it must stay the last named argument read in the
        // Creator.
        dest.writeInt(if (isLast) 1 else 0)

    }


    // Rebuilds a Place from a parcel filled by writeToParcel.
    class Creator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            // Named arguments are evaluated in the order they appear in this call, not in
            // constructor order. Each readInt or readString below therefore consumes the parcel in
            // the written sequence, and reordering these lines would shift every later read. Each
            // expression of the form "if (parcel.readInt() == 0) null else ..." reads the marker
            // first and reads the value only when the marker is non-zero.
            return Place(
                active = if (parcel.readInt() == 0) null else parcel.readInt(),
                address = parcel.readString(),
                addressAr = parcel.readString(),
                addressEn = parcel.readString(),
                branchPin = parcel.readString(),
                categoryId = if (parcel.readInt() == 0) null else parcel.readInt(),

                isOffer3 = parcel.readInt() != 0,

                categoryName = parcel.readString(),

                countReview = if (parcel.readInt() == 0) null else parcel.readInt(),
                description = parcel.readString(),
                descriptionAr= parcel.readString(),
                descriptionEn = parcel.readString(),
                discount = if (parcel.readInt() == 0) null else parcel.readInt(),
                distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                freeDeliver = parcel.readString(),
                haveGifts = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                id = parcel.readInt(),
                insertdate = parcel.readString(),
                isFavor = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isFavorite = if (parcel.readInt() == 0) null else parcel.readInt(),
                latitude = parcel.readString(),
                logo = parcel.readString(),
                longitude = parcel.readString(),
                mainOffer = if (parcel.readInt() == 0) null else MainOffer.CREATOR.createFromParcel(parcel),
                cashbackOffer = if (parcel.readInt() == 0) null else CashbackOffer.CREATOR.createFromParcel(parcel),
                validOffers = if (parcel.readInt() == 0) null else {
                    // The size written before the elements also sets the ArrayList's initial
                    // capacity. Exactly that many elements are then read, so the written size must
                    // equal the number of elements that follow it.
                    val size = parcel.readInt()
                    ArrayList<ValidOffer?>(size).apply {
                        repeat(size) {
                            // each element is preceded by a null marker
                            add(if (parcel.readInt() == 0) null else parcelableCreator<ValidOffer>().createFromParcel(parcel))
                        }
                    }
                },
                menuImages = parcel.createStringArrayList(),
                merchantName = parcel.readString(),
                offerReplacementRecords = if (parcel.readInt() == 0) null else parcel.readInt(),
                phone = parcel.readString(),
                reviewsAverage = if (parcel.readInt() == 0) null else parcel.readInt(),
                reviewsTotal = if (parcel.readInt() == 0) null else parcel.readInt(),
                sliderImages = parcel.createStringArrayList(),
                star1 = if (parcel.readInt() == 0) null else parcel.readInt(),
                star2 = if (parcel.readInt() == 0) null else parcel.readInt(),
                star3 = if (parcel.readInt() == 0) null else parcel.readInt(),
                star4 = if (parcel.readInt() == 0) null else parcel.readInt(),
                star5 = if (parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                titleAr = parcel.readString(),
                titleEn = parcel.readString(),
                updatetime = parcel.readString(),
                user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                userId = if (parcel.readInt() == 0) null else parcel.readInt(),
                viewCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                website= parcel.readString(),
                whatsapp = parcel.readString(),

                isLast= parcel.readInt() != 0,

            )
        }

        /**
         * Returns an array of the requested length filled with null, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = Creator()
    }


}
