/*
 * Holds one review of a place along with its reviewer's details; every field is nullable, so any
 * value may be absent.
 */
package com.dorverel.data.dtos.user.place_details

/**
 * The rate is kept as a String, so callers must parse it before comparing or averaging ratings.
 */
data class PlacesReview(
    val first_name: String?,
    val id: Int?,
    val insertdate: String?,
    val last_name: String?,
    val place_id: Int?,
    val profile_image: String?,
    val rate: String?,
    val review: String?,
    val title: String?,
    val updatetime: String?,
    val user: User?,
    val user_id: Int?
)
