/*
 * Moshi-mapped upload reply holding a url and a server message.
 */
package com.dorverel.data.dtos

import com.squareup.moshi.Json

data class ImageUploadDto(
    @Json(name = "url")
    val url: String? = "",
    @Json(name = "message")
    val message: String? = ""
)
