/*
 * Wraps a place's Rating, an empty Rating() by default.
 */
package com.dorverel.domain.model.user.place_details.rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceRatingResponse(
    val placeRate: Rating = Rating()
) : Parcelable
