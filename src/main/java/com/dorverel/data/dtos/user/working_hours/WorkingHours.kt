/*
 * Moshi-mapped, parcelable opening state and availability time for the place with the given id,
 * with isOpened defaulting to 2.
 */
package com.dorverel.data.dtos.user.working_hours

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingHours(
    @Json(name = "is_opened")
    var isOpened: Byte = 2.toByte(),
    @Json(name = "available_at")
    var availableAt: String = "",
    @Json(name = "place_id")
    var placeId: Int = 0,
) : Parcelable
