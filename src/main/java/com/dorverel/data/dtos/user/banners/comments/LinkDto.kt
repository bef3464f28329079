/*
 * Maps a JSON object with active, label and url keys; plain Moshi data, not parcelable.
 */
package com.dorverel.data.dtos.user.banners.comments

import com.squareup.moshi.Json

data class LinkDto(
    @Json(name = "active")
    val active: Boolean? = false,
    @Json(name = "label")
    val label: String? = "",
    @Json(name = "url")
    val url: String? = ""
)
