/*
 * Moshi maps JSON "data" to isSessionActive and "message" to message; both may be null.
 */
package com.dorverel.data.dtos.place_employee.is_session_active

import com.squareup.moshi.Json

data class IsSessionActiveDto(
    @Json(name = "data")
    val isSessionActive: Boolean? = null,
    @Json(name = "message")
    val message: String? = null
)
