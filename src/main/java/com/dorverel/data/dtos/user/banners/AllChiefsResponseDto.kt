/*
 * Response holding a message and a list of DataDto entries read from the JSON "data" key.
 */
package com.dorverel.data.dtos.user.banners

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can travel in a Bundle; the list and its entries may be null.
 */
@Parcelize
data class AllChiefsResponseDto(
    @Json(name = "data") val `data`: List<DataDto?>? = emptyList(),
    val message: String? = ""
) : Parcelable
