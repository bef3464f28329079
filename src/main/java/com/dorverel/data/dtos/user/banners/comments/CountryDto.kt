/*
 * Country as an id and a name, parcelable so it can sit inside other parcelable DTOs.
 */
package com.dorverel.data.dtos.user.banners.comments

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryDto(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "name")
    val name: String? = ""
) : Parcelable
