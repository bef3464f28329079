/*
 * Holds everything shown about one place: text in a base form plus Ar and En variants, location,
 * contact details, review counts, images, opening hours and offers. Kotlin Parcelize makes it
 * Parcelable, and it is also Serializable, so it can travel in a Bundle or Intent either way.
 */
package com.dorverel.domain.model.place

import android.os.Parcelable
import com.dorverel.domain.model.offer.OfferModel
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Parcelize writes every constructor property, so each nested model type must itself be something
 * it can write. Ids default to -1 to mark an empty instance. Latitude and longitude are strings
 * that must be parsed before use.
 */
@Parcelize
data class PlaceModel(
    val id: Long = -1L,
    val address: String = "",
    val addressAr: String = "",
    val addressEn: String = "",
    val branchPin: String = "",
    val categoryId: Int = -1,
    val categoryName: String = "",
    val countReview: Int = 0,
    val description: String = "",
    val descriptionAr: String = "",
    val descriptionEn: String = "",
    val discount: Double = 0.0,
    val freeDeliver: String = "",
    val haveGifts: Boolean = false,
    val insertDate: String = "",
    val isFavorite: Int = 0,
    val latitude: String = "",
    val logo: String = "",
    val longitude: String = "",
    val phone: String = "",
    val whatsapp: String = "",
    val placeCategory: CategoryModel = CategoryModel(),
    val reviewsAverage: Float = 0F,
    val reviewsTotal: Int = 0,
    val sliderImages: List<String> = emptyList(),
    val menuImages: List<String> = emptyList(),
    val star1: Int = 0,
    val star2: Int = 0,
    val star3: Int = 0,
    val star4: Int = 0,
    val star5: Int = 0,
    val title: String = "",
    val titleAr: String = "",
    val titleEn: String = "",
    val updateTime: String = "",
    val userId: Long = -1L,
    val viewCount: Int = 0,
    val website: String = "",
    val active: Int = 0,
    val workingHours: List<OpeningDayModel> = emptyList(),
    val workingHoursOverviewModel: List<WorkingHoursOverviewModel> = emptyList(),
    val images: List<PlaceImageModel> = emptyList(),
    val latestOffer: OfferModel = OfferModel(),
    val mainOffer: OfferModel = OfferModel(),
    val offerReplacementRecords: Int = 0
) : Parcelable, Serializable
