/*
 * Holds a short per-day summary of a place's hours, decoded by Moshi and Parcelable.
 */
package com.dorverel.data.dtos.user.place_details_new.branches

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Here is_second_period decodes as a Boolean, not an Int.
 */
@Parcelize
data class WorkingHoursOverviewItemDto(

	@Json(name="is_second_period")
	val isSecondPeriod: Boolean? = null,

	@Json(name="day")
	val day: Int? = null,

	@Json(name="is_closed")
	val isClosed: String? = null
) : Parcelable
