/*
 * Carries a place's distance, id and working hours as read from JSON; both the list and each of
 * its entries may be null.
 */
package com.dorverel.data.dtos.user.prepare_order_home

import com.squareup.moshi.Json
import com.dorverel.data.dtos.user.place_details_new.WorkingHoursItemDto

data class Place(
    @Json(name = "distance")
    val distance: Double? = 0.0,
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "working_hours")
    val workingHours: List<WorkingHoursItemDto?>? = emptyList()
)
