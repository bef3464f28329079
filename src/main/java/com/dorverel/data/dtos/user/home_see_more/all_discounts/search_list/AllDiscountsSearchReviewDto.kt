/*
 * A single review inside a search result place. It has the same six keys as PlaceReviewDto but is
 * its own type, so equals between the two is always false.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsSearchReviewDto(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "rate")
    val rate: Int? = 0,
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "updated_at")
    val updatedAt: String? = ""
) : Parcelable
