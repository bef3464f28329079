/*
 * Wraps a list of PlacesItemDto entries with its total and lastPage values, all nullable and
 * Parcelable.
 */
package com.dorverel.data.dtos.user.settings.favourites

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataDto(

	@Json(name = "places")
	val places: List<PlacesItemDto>? = null,

	@Json(name = "total")
	val total: Int? = null,

	@Json(name = "lastPage")
	val lastPage: Int? = null
) : Parcelable
