/*
 * Carries one place review's rating, ids and timestamps as a Parcelable value, with a default for
 * every field.
 */
package com.dorverel.domain.model.user.settings.favourites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlacesReviewItem(
	val updatedAt: String = "",
	val userId: Int = 0,
	val rate: Int = 0,
	val createdAt: String = "",
	val id: Int = 0,
	val placeId: Int = 0
) : Parcelable
