/*
 * Holds one favourite place record decoded from JSON by Moshi, with each JSON key mapped to a
 * nullable property, and lets it travel between Android components as a Parcelable. writeToParcel
 * flattens the properties into a Parcel in a fixed order, and the nested Creator rebuilds an
 * instance by reading the same values back in that same order. The two methods therefore form one
 * byte layout and must be changed together. Nested offers, review items, working hours and the
 * user are written by their own writeToParcel and read by their own creators, so their layouts are
 * part of this one too. The companion CREATOR is how Parcel finds the Creator.
 */
package com.dorverel.data.dtos.user.favourite_new

import android.os.Parcel
import android.os.Parcelable

import com.dorverel.data.dtos.user.settings.favourites.UserDto
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, so a JSON object that lacks a key, or an instance built with no
 * arguments, leaves that property null. Flags such as active and isFavorite stay Int as delivered,
 * while haveGifts is a Boolean.
 */
data class FavouriteDataDto(
    @Json(name = "category_name")
    val categoryName: String? = null,

    @Json(name = "last_seen")
    val lastSeen: String? = null,

    @Json(name = "discount")
    val discount: Int? = null,

    @Json(name = "device_type")
    val deviceType: String? = null,

    @Json(name = "places_review")
    val placesReview: List<FavouritePlacesReviewItemDto>? = null,

    @Json(name = "count_review")
    val countReview: Int? = null,

    @Json(name = "logo")
    val logo: String? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "offer_replacement_records")
    val offerReplacementRecords: Int? = null,

    @Json(name = "longitude")
    val longitude: String? = null,

    @Json(name = "taddress")
    val taddress: String? = null,

    @Json(name = "device_id")
    val deviceId: String? = null,

    @Json(name = "active")
    val active: Int? = null,

    @Json(name = "merchant_name")
    val merchantName: String? = null,

    @Json(name = "menu_images")
    val menuImages: List<String>? = null,

    @Json(name = "address_ar")
    val addressAr: String? = null,

    @Json(name = "main_offer")
    val mainOffer: FavouriteMainOfferDto? = null,

    @Json(name = "user_id")
    val userId: Int? = null,

    @Json(name = "phone")
    val phone: String? = null,

    @Json(name = "address_en")
    val addressEn: String? = null,

    @Json(name = "whatsapp")
    val whatsapp: String? = null,

    @Json(name = "is_favorite")
    val isFavorite: Int? = null,

    @Json(name = "star_5")
    val star5: Int? = null,

    @Json(name = "free_deliver")
    val freeDeliver: String? = null,

    @Json(name = "latitude")
    val latitude: String? = null,

    @Json(name = "place_category")
    val placeCategory: FavouritePlacesReviewItemDto? = null,

    @Json(name = "star_2")
    val star2: Int? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "star_1")
    val star1: Int? = null,

    @Json(name = "star_4")
    val star4: Int? = null,

    @Json(name = "star_3")
    val star3: Int? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "slider_images")
    val sliderImages: List<String>? = null,

    @Json(name = "category_id")
    val categoryId: Int? = null,

    @Json(name = "branch_pin")
    val branchPin: String? = null,

    @Json(name = "working_hours_overview")
    val workingHoursOverview: List<WorkingHoursOverviewItem?>? = null,

    @Json(name = "website")
    val website: String? = null,

    @Json(name = "address")
    val address: String? = null,

    @Json(name = "reviews_total")
    val reviewsTotal: Int? = null,

    @Json(name = "description_en")
    val descriptionEn: String? = null,

    @Json(name = "latest_offer")
    val latestOffer: FavouriteLatestOfferDto? = null,

    @Json(name = "token")
    val token: String? = null,

    @Json(name = "have_gifts")
    val haveGifts: Boolean? = null,

    @Json(name = "title_ar")
    val titleAr: String? = null,

    @Json(name = "device_token")
    val deviceToken: String? = null,

    @Json(name = "reviews_average")
    val reviewsAverage: Int? = null,

    @Json(name = "insertdate")
    val insertdate: String? = null,

    @Json(name = "title_en")
    val titleEn: String? = null,

    @Json(name = "updatetime")
    val updatetime: String? = null,

    @Json(name = "user")
    val user: UserDto? = null,

    @Json(name = "view_count")
    val viewCount: Int? = null,

    @Json(name = "description_ar")
    val descriptionAr: String? = null
) : Parcelable {
    // Returns 0, declaring no special content kinds, such as file descriptors, among the values
    // this class writes directly.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings take no presence flag, because Parcel.writeString records null itself and
        // readString gives back null for it.
        parcel.writeString(categoryName)
        parcel.writeString(lastSeen)
        // For example, a discount of 15 writes the ints 1 then 15, while a null discount writes
        // only 0, so a present Int costs two slots and a null Int costs one.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discount)
        }
        parcel.writeString(deviceType)
        // The list is laid out as a flag, then its size, then each item's own fields in order with
        // no per-item flag, since the element type is non-nullable. Three items give 1, 3, item0,
        // item1, item2.
        if (placesReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(placesReview.size)
            // Each item writes its own fields here, and FavouritePlacesReviewItemDto.CREATOR must
            // read back exactly as many values. Otherwise every later property of this record is
            // read from the wrong position.
            placesReview.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        if (countReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(countReview)
        }
        parcel.writeString(logo)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (offerReplacementRecords == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerReplacementRecords)
        }
        parcel.writeString(longitude)
        parcel.writeString(taddress)
        parcel.writeString(deviceId)
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(active)
        }
        parcel.writeString(merchantName)
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null, so no separate flag is needed.
        parcel.writeStringList(menuImages)
        parcel.writeString(addressAr)
        // The nested object is written inline with its own writeToParcel rather than
        // writeParcelable, so no class name goes into the parcel. The reader must therefore call
        // FavouriteMainOfferDto.CREATOR directly.
        if (mainOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainOffer.writeToParcel(parcel, flags)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(phone)
        parcel.writeString(addressEn)
        parcel.writeString(whatsapp)
        if (isFavorite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFavorite)
        }
        if (star5 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star5)
        }
        parcel.writeString(freeDeliver)
        parcel.writeString(latitude)
        // placeCategory reuses the same FavouritePlacesReviewItemDto layout as the elements of
        // placesReview.
        if (placeCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            placeCategory.writeToParcel(parcel, flags)
        }
        if (star2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star2)
        }
        parcel.writeString(description)
        if (star1 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star1)
        }
        if (star4 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star4)
        }
        if (star3 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(star3)
        }
        parcel.writeString(title)
        parcel.writeStringList(sliderImages)
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        parcel.writeString(branchPin)
        // Elements here may be null, so each one gets its own presence flag after the list size.
        // For example, a list of [a, null] writes 1, 2, 1, a's fields, 0.
        if (workingHoursOverview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(workingHoursOverview.size)
            workingHoursOverview.forEach { item ->
                if (item == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeString(website)
        parcel.writeString(address)
        if (reviewsTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewsTotal)
        }
        parcel.writeString(descriptionEn)
        if (latestOffer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            latestOffer.writeToParcel(parcel, flags)
        }
        parcel.writeString(token)
        // A Boolean takes two ints, the presence flag then 1 for true or 0 for false. This keeps
        // null (0), false (1, 0) and true (1, 1) distinct.
        if (haveGifts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveGifts) 1 else 0)
        }
        parcel.writeString(titleAr)
        parcel.writeString(deviceToken)
        if (reviewsAverage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewsAverage)
        }
        parcel.writeString(insertdate)
        parcel.writeString(titleEn)
        parcel.writeString(updatetime)
        // The user object is written inline, so UserDto.CREATOR must consume exactly what
        // UserDto.writeToParcel produces.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        if (viewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(viewCount)
        }
        // This is the final value of the layout; a new property has to be added at the same
        // position here and in createFromParcel.
        parcel.writeString(descriptionAr)
    }

    // Reads values from the Parcel strictly in sequence, with no keys or field names, so
    // correctness depends on position alone.
    class Creator : Parcelable.Creator<FavouriteDataDto> {
        override fun createFromParcel(parcel: Parcel): FavouriteDataDto {
            // Kotlin evaluates named arguments in the order written at the call site, not in the
            // constructor's parameter order. The read order is therefore this argument list, which
            // must mirror writeToParcel line for line.
            return FavouriteDataDto(
                categoryName = parcel.readString(),
                lastSeen = parcel.readString(),
                discount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                deviceType = parcel.readString(),
                placesReview = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count comes from the parcel and sizes the ArrayList. A count of 0 yields
                    // an empty list, not null, and a negative count makes the ArrayList
                    // constructor throw IllegalArgumentException.
                    val count = parcel.readInt()
                    ArrayList<FavouritePlacesReviewItemDto>(count).apply {
                        repeat(count) {
                            // Elements are read with no per-element flag, matching the writer,
                            // which writes every element unconditionally.
                            add(FavouritePlacesReviewItemDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                countReview = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                logo = parcel.readString(),
                id = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                offerReplacementRecords = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                longitude = parcel.readString(),
                taddress = parcel.readString(),
                deviceId = parcel.readString(),
                active = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                merchantName = parcel.readString(),
                menuImages = parcel.createStringArrayList(),
                addressAr = parcel.readString(),
                mainOffer = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Read straight from the creator, with no class name to resolve, mirroring the
                    // inline write of mainOffer.
                    FavouriteMainOfferDto.CREATOR.createFromParcel(parcel)
                },
                userId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                phone = parcel.readString(),
                addressEn = parcel.readString(),
                whatsapp = parcel.readString(),
                isFavorite = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                star5 = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                freeDeliver = parcel.readString(),
                latitude = parcel.readString(),
                placeCategory = if (parcel.readInt() == 0) {
                    null
                } else {
                    FavouritePlacesReviewItemDto.CREATOR.createFromParcel(parcel)
                },
                star2 = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                description = parcel.readString(),
                star1 = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                star4 = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                star3 = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                title = parcel.readString(),
                sliderImages = parcel.createStringArrayList(),
                categoryId = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                branchPin = parcel.readString(),
                workingHoursOverview = if (parcel.readInt() == 0) {
                    null
                } else {
                    val count = parcel.readInt()
                    // The capacity is preset to the count, and each element reads its own flag
                    // before any of its fields.
                    ArrayList<WorkingHoursOverviewItem?>(count).apply {
                        repeat(count) {
                            add(
                                if (parcel.readInt() == 0) {
                                    null
                                } else {
                                    // parcelableCreator looks up the CREATOR field of
                                    // WorkingHoursOverviewItem. It runs once per non-null element,
                                    // and that creator must match the item's writeToParcel.
                                    parcelableCreator<WorkingHoursOverviewItem>().createFromParcel(parcel)
                                }
                            )
                        }
                    }
                },
                website = parcel.readString(),
                address = parcel.readString(),
                reviewsTotal = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                descriptionEn = parcel.readString(),
                latestOffer = if (parcel.readInt() == 0) {
                    null
                } else {
                    FavouriteLatestOfferDto.CREATOR.createFromParcel(parcel)
                },
                token = parcel.readString(),
                haveGifts = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any non-zero value becomes true, which covers the 1 written for true, while
                    // 0 becomes false.
                    parcel.readInt() != 0
                },
                titleAr = parcel.readString(),
                deviceToken = parcel.readString(),
                reviewsAverage = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                insertdate = parcel.readString(),
                titleEn = parcel.readString(),
                updatetime = parcel.readString(),
                user = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Read inline, mirroring user.writeToParcel, so the parcel position after this
                    // call depends on UserDto reading exactly its own fields.
                    UserDto.CREATOR.createFromParcel(parcel)
                },
                viewCount = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                descriptionAr = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<FavouriteDataDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteDataDto> = Creator()
    }
}
