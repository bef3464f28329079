/*
 * Holds one day's working-hours record for a place, decoded by Moshi from JSON. Each property is
 * read from the snake_case key named in its @Json annotation and stays null when that key is
 * absent.
 */
package com.dorverel.data.dtos.user.place_details_new.branches

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code. Closed state comes in three forms: is_closed as a
 * String, and is_closed_bool and is_closed_now as Booleans.
 */
@Parcelize
data class WorkingHoursItemDto(

	@Json(name="open_time")
	val openTime: String? = null,

	@Json(name="is_second_period")
	val isSecondPeriod: Int? = null,

	@Json(name="close_time")
	val closeTime: String? = null,

	@Json(name="is_closed_bool")
	val isClosedBool: Boolean? = null,

	@Json(name="second_close_time")
	val secondCloseTime: String? = null,

	@Json(name="second_open_time")
	val secondOpenTime: String? = null,

	@Json(name="insertdate")
	val insertdate: String? = null,

	@Json(name="id")
	val id: Int? = null,

	@Json(name="updatetime")
	val updatetime: String? = null,

	@Json(name="is_24h")
	val is24h: Boolean? = null,

	@Json(name="day")
	val day: Int? = null,

	@Json(name="is_closed_now")
	val isClosedNow: Boolean? = null,

	@Json(name="place_id")
	val placeId: Int? = null,

	@Json(name="is_closed")
	val isClosed: String? = null
) : Parcelable
