/*
 * Holds the owner details nested inside a place, decoded by Moshi from snake_case keys with every
 * field defaulted.
 */
package com.dorverel.data.dtos.user.discounts_home

import com.squareup.moshi.Json

/**
 * The two partner flags are typed as Int rather than Boolean, and both default to 0.
 */
data class User(
    @Json(name = "first_name")
    val firstName: String? = "",
    @Json(name = "full_name")
    val fullName: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Int? = 0,
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Int? = 0,
    @Json(name = "last_name")
    val lastName: String? = "",
    @Json(name = "profile_image")
    val profileImage: String? = ""
)
