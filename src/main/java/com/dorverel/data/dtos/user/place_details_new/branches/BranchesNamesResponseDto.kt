/*
 * Wraps a message and the data list, which defaults to empty.
 */
package com.dorverel.data.dtos.user.place_details_new.branches

import com.squareup.moshi.Json

data class BranchesNamesResponseDto(
    @Json(name = "data")
    val data: List<DataItemDto>? = emptyList(),
    @Json(name = "message")
    val message: String? = ""
)
