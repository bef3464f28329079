/*
 * Maps the place-details JSON payload onto a data class through Moshi's @Json key names, so Kotlin
 * property names can differ from the snake_case keys. Every property is nullable and defaults to
 * null, so callers must handle any field being absent. The class is Parcelable, so a whole place
 * can be passed in a Bundle or Intent.
 */
package com.dorverel.data.dtos.user.place_details_new

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlaceDetailsDataDto(

	@Json(name = "whatsapp")
	val whatsapp: String? = null,

	@Json(name = "website")
	val website: String? = null,

	@Json(name = "category_name")
	val categoryName: String? = null,

	@Json(name = "address")
	val address: String? = null,

	@Json(name = "distance")
	val distance: Double? = null,

	@Json(name = "is_favor")
	val isFavor: Boolean? = null,

	@Json(name = "latitude")
	val latitude: String? = null,

	@Json(name = "place_category")
	val placeCategory: PlaceCategoryDto? = null,

	@Json(name = "discount")
	val discount: Int? = null,

	@Json(name = "merchant_name")
	val merchantName: String? = null,

	@Json(name = "valid_offers")
	val validOffers: List<ValidOffersItemDto>? = null,

	@Json(name = "title")
	val title: String? = null,

	@Json(name = "slider_images")
	val sliderImages: List<String>? = null,

	@Json(name = "menu_images")
	val menuImages: List<String>? = null,

	@Json(name = "address_ar")
	val addressAr: String? = null,

	@Json(name = "title_ar")
	val titleAr: String? = null,

	@Json(name = "category_id")
	val categoryId: Int? = null,

	@Json(name = "phone")
	val phone: String? = null,

	@Json(name = "user_id")
	val userId: Int? = null,

	@Json(name = "working_hours")
	val workingHours: List<WorkingHoursItemDto>? = null,

	@Json(name = "id")
	val id: Int? = null,

	@Json(name = "user")
	val user: PlaceDetailsUserDto? = null,

	@Json(name = "have_items")
	val haveItems: Int? = null,

	@Json(name = "longitude")
	val longitude: String? = null,

	@Json(name = "taddress")
	val taddress: String? = null,

	@Json(name = "duration_time")
	val durationTime: Int? = null


): Parcelable
