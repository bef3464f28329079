/*
 * Wraps a replies reply: a message plus one comment object under the JSON key data.
 */
package com.dorverel.data.dtos.user.banners.replies

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RepliesResponseDto(
    @Json(name = "data")
    val `data`: DataDto? = DataDto(),
    val message: String? = ""
) : Parcelable
