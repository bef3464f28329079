/*
 * Envelope holding a message and a nullable DataDto that carries one page of comments.
 */
package com.dorverel.data.dtos.user.place_details_new.comments

import com.squareup.moshi.Json

data class CommentsResponseDto(
    @Json(name = "data")
    val data: DataDto? = null,
    @Json(name = "message")
    val message: String? = ""
)
