/*
 * Holds one branch record as read from JSON by Moshi, with each property tied to its snake_case
 * key through @Json so Kotlin names can differ from wire names. Every property is nullable: an
 * explicit JSON null gives null rather than a parse failure, and calling the constructor directly
 * without arguments gives the listed defaults (0, "", false, 0.0, or null for workingHours and
 * tAddress). Latitude and longitude arrive as strings and must be parsed before any numeric use.
 */
package com.dorverel.data.dtos.user.branches

import android.os.Parcelable
import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.place_details_new.WorkingHoursItemDto
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class Branch(

    @Json(name = "active")
    val active: Int? = 0,

    @Json(name = "address")
    val address: String? = "",

    @Json(name = "address_ar")
    val addressAr: String? = "",

    @Json(name = "address_en")
    val addressEn: String? = "",

    @Json(name = "category_id")
    val categoryId: Int? = 0,

    @Json(name = "category_name")
    val categoryName: String? = "",

    @Json(name = "count_review")
    val countReview: Int? = 0,

    @Json(name = "description")
    val description: String? = "",

    @Json(name = "description_ar")
    val descriptionAr: String? = "",

    @Json(name = "description_en")
    val descriptionEn: String? = "",

    @Json(name = "discount")
    val discount: Int? = 0,

    @Json(name = "free_deliver")
    val freeDeliver: String? = "",

    @Json(name = "have_gifts")
    val haveGifts: Boolean? = false,

    @Json(name = "id")
    val id: Int? = 0,

    @Json(name = "insertdate")
    val insertDate: String? = "",

    @Json(name = "is_favorite")
    val isFavorite: Int? = 0,

    @Json(name = "latitude")
    val latitude: String? = "",

    @Json(name = "logo")
    val logo: String? = "",

    @Json(name = "longitude")
    val longitude: String? = "",

    @Json(name = "distance")
    val distance: Double? = 0.0,

    @Json(name = "merchant_name")
    val merchantName: String? = "",

    @Json(name = "offer_replacement_records")
    val offerReplacementRecords: Int? = 0,

    @Json(name = "phone")
    val phone: String? = "",

    @Json(name = "reviews_average")
    val reviewsAverage: Double? = 0.0,

    @Json(name = "reviews_total")
    val reviewsTotal: Int?  = 0,

    @Json(name = "star_1")
    val star1: Int? = 0,

    @Json(name = "star_2")
    val star2: Int?= 0,

    @Json(name = "star_3")
    val star3: Int?  = 0,

    @Json(name = "star_4")
    val star4: Int?  = 0,

    @Json(name = "star_5")
    val star5: Int? = 0,

    @Json(name = "title")
    val title: String? = "",

    @Json(name = "title_ar")
    val titleAr: String? = "",

    @Json(name = "title_en")
    val titleEn: String? = "",

    @Json(name = "updatetime")
    val updateTime: String? = "",

    @Json(name = "user_id")
    val userId: Int? = 0,

    @Json(name = "view_count")
    val viewCount: Int? = 0,

    @Json(name = "website")
    val website: String? = "",

    @Json(name = "working_hours")
    val workingHours: List<WorkingHoursItemDto>? = null,

    @Json(name = "taddress")
    val tAddress: String? = null

) : Serializable, Parcelable
