/*
 * Holds a user record that Moshi binds from JSON, each @Json name tying a snake_case key to a
 * property.
 */
package com.dorverel.data.dtos.user.cashback_home

import com.squareup.moshi.Json

/**
 * All fields are nullable, and the partner flags are Int, not Boolean.
 */
data class NearestUser(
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
