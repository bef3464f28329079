/*
 * Pairs one banner with a message string; both have defaults, so the response can be built without
 * arguments.
 */
package com.dorverel.domain.model.user.banners

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class YoutubeBannersResponse(
    val youtubeBanner: YoutubeBanner = YoutubeBanner(),
    val message: String = ""
) :Parcelable
