/*
 * A place as embedded in a banner: names, addresses and descriptions in two languages, location,
 * contact details, discount, and review and view counts. @Parcelize lets it travel inside a
 * parcelable DataDto.
 */
package com.dorverel.data.dtos.user.banners

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceDto(
    @Json(name = "active")
    val active: Int? = 0,
    @Json(name = "address")
    val address: String? = "",
    @Json(name = "address_ar")
    val addressAr: String? = "",
    @Json(name = "branch_pin")
    val branchPin: String? = "",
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
    @Json(name = "discount")
    val discount: Int? = 0,
    @Json(name = "distance")
    val distance: Double? = 0.0,
    @Json(name = "free_deliver")
    val freeDeliver: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "insertdate")
    val insertdate: String? = "",
    @Json(name = "latitude")
    val latitude: String? = "",
    @Json(name = "logo")
    val logo: String? = "",
    @Json(name = "longitude")
    val longitude: String? = "",
    @Json(name = "merchant_name")
    val merchantName: String? = "",
    @Json(name = "phone")
    val phone: String? = "",
    @Json(name = "reviews_average")
    val reviewsAverage: Int? = 0,
    @Json(name = "reviews_total")
    val reviewsTotal: Int? = 0,
    @Json(name = "title")
    val title: String? = "",
    @Json(name = "title_ar")
    val titleAr: String? = "",
    @Json(name = "token")
    val token: String? = "",
    @Json(name = "updatetime")
    val updatetime: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "view_count")
    val viewCount: Int? = 0,
    @Json(name = "website")
    val website: String? = ""
) : Parcelable
