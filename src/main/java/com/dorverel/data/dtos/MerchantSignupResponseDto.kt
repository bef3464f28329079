/*
 * Holds a token and a MerchantUser. Neither is nullable or has a default, so both must be
 * supplied.
 */
package com.dorverel.data.dtos

data class MerchantSignupResponseDto(
    val token : String,
    val user :MerchantUser
)
