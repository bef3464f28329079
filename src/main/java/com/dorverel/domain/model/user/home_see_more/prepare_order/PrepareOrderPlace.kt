/*
 * Parcelable place summary carrying distance, a favourite flag, an optional main offer, a review
 * average and working hours.
 */
package com.dorverel.domain.model.user.home_see_more.prepare_order

import android.os.Parcelable
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import kotlinx.parcelize.Parcelize

/**
 * Only mainOffer is nullable; working hours default to an empty list.
 */
@Parcelize
data class PrepareOrderPlace(
    val distance: Double = 0.0,
    val id: Int = 0,
    val isFavor: Boolean = false,
    val mainOffer: PrepareOrderMainOffer? = null,

    val reviewAverage: Double = 0.0,

    val workingHour: List<PlaceDetailsWorkingHours> = listOf()
): Parcelable
