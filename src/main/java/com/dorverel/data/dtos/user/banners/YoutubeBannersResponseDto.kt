/*
 * Wraps one YoutubeBannerDto from the data key, exposed as youtubeBanner and null when absent,
 * together with a message.
 */
package com.dorverel.data.dtos.user.banners

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class YoutubeBannersResponseDto(
    @Json(name = "data")
    val youtubeBanner: YoutubeBannerDto? = null,
    @Json(name = "message")
    val message: String? = ""
) : Parcelable
