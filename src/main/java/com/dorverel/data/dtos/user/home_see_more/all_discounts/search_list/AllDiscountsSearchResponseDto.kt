/*
 * Wraps an all-discounts search reply: an optional message and a data payload, each left null when
 * absent.
 */
package com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list

import android.os.Parcelable

import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsSearchResponseDto(
    @Json(name = "message")
    val message: String? = null,
    @Json(name = "data")
    val data: AllDiscountsSearchDataDto? = null
) : Parcelable
