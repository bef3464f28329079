/*
 * Response body holding only an optional server message.
 */
package com.dorverel.data.dtos.user.affiliate_code

data class UpdateActiveAffiliateCodeDto(
    val message: String? = null
)
