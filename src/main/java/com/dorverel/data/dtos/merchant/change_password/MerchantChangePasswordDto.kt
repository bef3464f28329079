/*
 * Holds a message, a list of errors and a timestamp, each nullable and defaulting to empty.
 */
package com.dorverel.data.dtos.merchant.change_password

import kotlin.collections.emptyList

data class MerchantChangePasswordDto(
    val message: String? = "",
    val error: List<String>? = emptyList(),
    val timestamp: String? = ""
)
