/*
 * Groups a code, a password and its confirmation; all three are required and non-null.
 */
package com.dorverel.data.dtos.merchant.change_password

data class MerchantChangePasswordRequest(
    val code: String,
    val password: String,
    val passwordConfirmation: String
)
