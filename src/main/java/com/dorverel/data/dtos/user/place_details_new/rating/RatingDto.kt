/*
 * Holds rating figures parsed from JSON, and every field is nullable, so absent keys leave null.
 */
package com.dorverel.data.dtos.user.place_details_new.rating

data class RatingDto(
    val my_rate: Float? = null,
    val rate_1: Float? = null,
    val rate_2: Float? = null,
    val rate_3: Float? = null,
    val rate_4: Float? = null,
    val rate_5: Float? = null,
    val rate_of_place: Float? = null,
    val total_rate: Int? = null
)
