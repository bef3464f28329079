/*
 * A user summary with the same seven keys as CashbackUserDto in a different order. Moshi binds by
 * key, so the order only affects the constructor, componentN functions and toString output.
 */
package com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchNearestCashbackUserDto(
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Int? = 0,
    @Json(name = "profile_image")
    val profileImage: String? = "",
    @Json(name = "full_name")
    val fullName: String? = "",
    @Json(name = "last_name")
    val lastName: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Int? = 0,
    @Json(name = "first_name")
    val firstName: String? = ""
) : Parcelable
