/*
 * Holds one day's opening schedule for a place as an immutable Parcelable value. Every property
 * has a default, so an instance can be built with no arguments.
 */
package com.dorverel.domain.model.user.place_details.branches_new

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkingHoursItem(
    val openTime: String = "",
    val isSecondPeriod: Int = 0,
    val closeTime: String = "",
    val isClosedBool: Boolean = false,
    val secondCloseTime: String = "",
    val secondOpenTime: String = "",
    val insertdate: String = "",
    val id: Int = 0,
    val updatetime: String = "",
    val is24h: Boolean = false,
    val day: Int = 0,
    val isClosedNow: Boolean = false,
    val placeId: Int = 0,
    val isClosed: String = ""
): Parcelable
