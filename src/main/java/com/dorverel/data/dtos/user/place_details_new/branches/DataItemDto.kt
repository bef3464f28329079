/*
 * Holds one item of place data as Moshi decodes it from JSON and lets it travel between Android
 * components as a Parcelable. Each property is bound to its snake_case JSON key by its @Json
 * annotation, so renaming a Kotlin property leaves decoding unchanged, but editing an annotation
 * string breaks that field. Every property is nullable with a null default, so consumers must
 * handle null for any key the server leaves out. The nested lists and objects use the other DTO
 * types, which must also be Parcelable for the generated parceling code to compile.
 */
package com.dorverel.data.dtos.user.place_details_new.branches

import android.os.Parcelable
import androidx.annotation.Keep
import com.dorverel.data.dtos.user.place_details_new.PlaceCategoryDto
import com.dorverel.data.dtos.user.settings.favourites.PlacesReviewItemDto
import com.dorverel.data.dtos.user.settings.favourites.UserDto
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DataItemDto(

	@Json(name = "category_name")
	val categoryName: String? = null,

	@Json(name = "last_seen")
	val lastSeen: String? = null,

	@Json(name = "discount")
	val discount: Int? = null,

	@Json(name = "device_type")
	val deviceType: String? = null,

	@Json(name = "places_review")
	val placesReview: List<PlacesReviewItemDto>? = null,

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

	@Json(name = "images")
	val images: List<ImagesItemDto>? = null,

	@Json(name = "device_id")
	val deviceId: String? = null,

	@Json(name = "active")
	val active: Int? = null,

	@Json(name = "merchant_name")
	val merchantName: String? = null,

	@Json(name = "menu_images")
	val menuImages: List<String?>? = null,

	@Json(name = "address_ar")
	val addressAr: String? = null,

	@Json(name = "main_offer")
	val mainOffer: MainOfferDto? = null,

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

	@Json(name = "distance")
	val distance: Double? = null,

	@Json(name = "star_5")
	val star5: Int? = null,

	@Json(name = "free_deliver")
	val freeDeliver: String? = null,

	@Json(name = "latitude")
	val latitude: String? = null,

	@Json(name = "place_category")
	val placeCategory: PlaceCategoryDto? = null,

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
	val sliderImages: List<String?>? = null,

	@Json(name = "category_id")
	val categoryId: Int? = null,

	@Json(name = "branch_pin")
	val branchPin: String? = null,

	@Json(name = "working_hours_overview")
	val workingHoursOverview: List<WorkingHoursOverviewItemDto>? = null,

	@Json(name = "website")
	val website: String? = null,

	@Json(name = "address")
	val address: String? = null,

	@Json(name = "reviews_total")
	val reviewsTotal: Int? = null,

	@Json(name = "description_en")
	val descriptionEn: String? = null,

	@Json(name = "latest_offer")
	val latestOffer: LatestOfferDto? = null,

	@Json(name = "token")
	val token: String? = null,

	@Json(name = "have_gifts")
	val haveGifts: Boolean? = null,

	@Json(name = "title_ar")
	val titleAr: String? = null,

	@Json(name = "working_hours")
	val workingHours: List<WorkingHoursItemDto>? = null,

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
) : Parcelable
