package com.dorverel.data.dtos

import com.squareup.moshi.Json

// ----------------------------
// Request body for place login
// ----------------------------
data class PlaceLoginBodyDto(
    @Json(name = "branch_number")
    val branchNumber: Int,
    @Json(name = "device_token")
    val deviceToken: String,
    val password: String,
    val uuid: String
)
