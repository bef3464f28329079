/*
 * Holds a login response whose data payload is one nullable string.
 */
package com.dorverel.data.dtos.merchant.login

data class MerchantLoginDto(
    val data: String? = "",
    val message: String? = "",
    val timestamp: String? = ""
)
