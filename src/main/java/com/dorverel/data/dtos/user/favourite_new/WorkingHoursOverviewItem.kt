/*
 * Holds one day's working-hours entry, read from JSON by the @Json key names and passed between
 * Android components as a Parcelable.
 */
package com.dorverel.data.dtos.user.favourite_new

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingHoursOverviewItem(
    @Json(name = "is_second_period") val isSecondPeriod: Boolean? = null,
    @Json(name = "day") val day: Int? = null,
    @Json(name = "is_closed") val isClosed: String? = null
) : Parcelable
