/*
 * Carries a place's distance, favourite flag and integer review average under its placeId.
 */
package com.dorverel.domain.model.user

data class PlaceModel(
    val placeId : Int = 0,
    val distance: Double = 0.00,
    val isFavor: Boolean = false,
    val reviewAverage: Int = 0
)
