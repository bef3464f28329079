/*
 * Wraps a branch-status response: the JSON "data" array becomes workingHours, and is null when
 * absent.
 */
package com.dorverel.data.dtos.user.place_details_new.branches_status

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchStatusResponseDto(
    @Json(name = "data")
    val workingHours: List<WorkingHoursDto>? = null
) : Parcelable
