/*
 * Response holding an optional message and the affiliate code read from the JSON "data" key.
 */
package com.dorverel.data.dtos.user.affiliate_code

import com.squareup.moshi.Json

data class AffiliateCodeDto(
    val message: String? = null,
    @Json(name = "data") val affiliateCode: String? = null
)
