/*
 * Moshi maps a welcome-gift JSON reply here, nesting the gift details as a ShareDto; absent keys
 * stay null.
 */
package com.dorverel.data.dtos.user.welcome_gift

import com.squareup.moshi.Json

data class WelcomeGiftResponseDto(
    @Json(name = "is_new_user")
    val isNewUser: Int? = null,

    @Json(name = "share")
    val share: ShareDto? = null,

    @Json(name = "message")
    val message: String? = null,

    @Json(name = "is_used")
    val isUsed: String? = null
)
