/*
 * Gives one place's open state, with is_opened read as a nullable Byte and availableAt kept as raw
 * text. The properties are var, so they can change after parsing.
 */
package com.dorverel.data.dtos.user.place_details_new.branches_status

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingHoursDto(
    @Json(name = "is_opened")
    var isOpened: Byte? = null,
    @Json(name = "available_at")
    var availableAt: String? = null,
    @Json(name = "place_id")
    var placeId: Int? = null
) : Parcelable
