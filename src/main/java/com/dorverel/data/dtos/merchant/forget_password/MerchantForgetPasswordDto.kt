/*
 * Holds a forgot-password response; all fields are nullable with empty or null defaults.
 */
package com.dorverel.data.dtos.merchant.forget_password

data class MerchantForgetPasswordDto(
    val message: String? = "",
    val code: Long? = null,
    val error: List<String>? = emptyList(),
    val timestamp: String? = ""
)
