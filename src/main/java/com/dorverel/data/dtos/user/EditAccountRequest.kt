/*
 * Account edit request body whose fields all default to empty strings.
 */
package com.dorverel.data.dtos.user

import com.squareup.moshi.Json

/**
 * Only the two name fields get snake_case JSON keys, and the rest use their property names.
 */
data class EditAccountRequest(
    @Json(name = "first_name")
    val firstName: String = "",
    @Json(name = "last_name")
    val lastName: String = "",
    val country: String = "",
    val phone: String = "",
    val gender: String = "",
    val birthday: String = "",
    val email: String = "",
    val password: String = "",
)
