/*
 * Moshi model for a reply that holds only an optional message.
 */
package com.dorverel.data.dtos.user.sign_up

import com.squareup.moshi.Json

data class IsRegisteredThroughAffiliateDto(
    @Json(name = "message")
    val message: String? = null
)
