/*
 * Carries one user's numeric rating of a place; every field defaults to null, so missing keys
 * still build an instance.
 */
package com.dorverel.data.dtos.user.search

data class PlacesReview(
    val created_at: String? = null,
    val id: Int? = null,
    val place_id: Int? = null,
    val rate: Int? = null,
    val updated_at: String? = null,
    val user_id: Int? = null
)
