/*
 * Carries account fields for a profile edit; Moshi writes the first and last names under
 * snake_case keys.
 */
package com.dorverel.domain.model.user.settings.edit_profile

import com.squareup.moshi.Json

data class EditAccountRequest(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val country: String,
    val phone: String,
    val gender: String,
    val birthday: String,
    val email: String,
    val password: String
)
