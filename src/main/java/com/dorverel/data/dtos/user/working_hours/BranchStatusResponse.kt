/*
 * Parcelable wrapper in which the JSON "data" array becomes workingHours, which defaults to an
 * empty list.
 */
package com.dorverel.data.dtos.user.working_hours

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchStatusResponse(
    @Json(name = "data")
    val workingHours: List<WorkingHours>? = emptyList()
) : Parcelable
