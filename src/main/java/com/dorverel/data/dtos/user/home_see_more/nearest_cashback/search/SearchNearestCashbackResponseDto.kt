/*
 * Reply envelope of status, message and timestamp around a nullable data payload. Because it is
 * Parcelable, Parcelize can only build it if the data type is Parcelable as well.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchNearestCashbackResponseDto(
    @Json(name = "data")
    val data: SearchNearestCashBackDataDto? = null,
    @Json(name = "message")
    val message: String? = "",
    @Json(name = "status")
    val status: Int? = 0,
    @Json(name = "timestamp")
    val timestamp: String? = ""
) : Parcelable
