/*
 * Holds one branch of a place, with its reviews, distance and working hours, as a Parcelable
 * value.
 */
package com.dorverel.domain.model.user.place_details.branches.branches_response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default value, and the last four are var, so they can be changed after
 * construction.
 */
@Parcelize
data class PlaceItem(
    val countReview: Int = 0,

    val id: Int = 0,

    val active: Int = 0,

    val merchantName: String = "",

    val distance: Double = 0.0,

    val workingHoursOverview: List<WorkingHoursOverviewItem> = listOf(),

    val workingHours: List<WorkingHoursItem> = listOf(),

    val reviewsAverage: Int = 0,

    var isOpened: Byte = 2,
    var availableAt: String = "",
    var placeId: Int = 0,
    var isOpen: String = ""
): Parcelable
