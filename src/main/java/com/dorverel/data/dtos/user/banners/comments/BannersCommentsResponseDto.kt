/*
 * Wraps one page of banner comments, the DataDto from the comments package, under data together
 * with a message; it is parcelable like its contents.
 */
package com.dorverel.data.dtos.user.banners.comments

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class BannersCommentsResponseDto(
    @Json(name = "data")
    val data: DataDto? = null,
    @Json(name = "message")
    val message: String? = ""
) : Parcelable
