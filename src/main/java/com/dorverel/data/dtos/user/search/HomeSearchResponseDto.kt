/*
 * Wraps a Data payload with message, status and timestamp; every field is nullable and defaults to
 * null.
 */
package com.dorverel.data.dtos.user.search

data class HomeSearchResponseDto(
    val `data`: Data? = null,
    val message: String? = null,
    val status: Int? = null,
    val timestamp: String? = null
)
