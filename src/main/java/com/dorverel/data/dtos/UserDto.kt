/*
 * Moshi model of a user, with every field non-null and snake_case name keys mapped.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

data class UserDto(
    val id: Long,
    @Json(name="first_name") val firstName: String,
    @Json(name="last_name") val lastName: String,
    val email: String,
    val gender: String
)
