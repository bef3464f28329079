/*
 * Holds one user record read from JSON through Moshi, with each JSON key mapped by its @Json name
 * onto a nullable property.
 */
package com.dorverel.data.dtos.user.sub_categories.search_filter

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so an absent key leaves null; the partner flags arrive as Int,
 * and lastName is typed Any? so it accepts any JSON value type.
 */
data class UserDto(

    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Int? = null,

    @Json(name = "profile_image")
    val profileImage: String? = null,

    @Json(name = "full_name")
    val fullName: String? = null,

    @Json(name = "last_name")
    val lastName: Any? = null,

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Int? = null,

    @Json(name = "first_name")
    val firstName: String? = null
)
