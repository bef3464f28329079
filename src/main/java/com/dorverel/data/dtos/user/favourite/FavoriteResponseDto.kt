/*
 * Holds a status code, message and timestamp, defaulting to zero and empty strings.
 */
package com.dorverel.data.dtos.user.favourite

data class FavoriteResponseDto(
	val status: Int? = 0,
	val message: String? = "",
	val timestamp: String? = ""
)
