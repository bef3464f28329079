/*
 * Holds a user record that Moshi decodes, with each @Json annotation binding a snake_case JSON key
 * to its camelCase property.
 */
package com.dorverel.data.dtos.user.nearest_place

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an absent key leaves it null; the two
 * partner flags stay integers.
 */
data class User(
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "full_name")
    val fullName: String? = null,
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "is_cashback_partner")
    val isCashbackPartner: Int? = null,
    @Json(name = "is_exclusive_partner")
    val isExclusivePartner: Int? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "profile_image")
    val profileImage: String? = null
)
