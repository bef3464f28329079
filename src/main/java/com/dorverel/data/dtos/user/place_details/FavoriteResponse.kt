/*
 * Favorite reply; missing fields default to status 0 and empty text.
 */
package com.dorverel.data.dtos.user.place_details

data class FavoriteResponse(
    val status: Short? = 0,
    val message: String? = "",
    val timestamp: String? = ""
)
