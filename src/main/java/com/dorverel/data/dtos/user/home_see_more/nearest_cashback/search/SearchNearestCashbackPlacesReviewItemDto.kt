/*
 * Field for field the same as CashbackPlacesReviewItemDto, down to declaration order, but a
 * separate type. A list of one cannot be used as a list of the other without mapping.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchNearestCashbackPlacesReviewItemDto(
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "rate")
    val rate: Int? = 0,
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0
) : Parcelable
