/*
 * Moshi model of a version-check reply in which every field defaults to null, so any key may be
 * missing.
 */
package com.dorverel.data.dtos.check_version

import com.squareup.moshi.Json

data class CheckVersionDto(
    @Json(name="data") val data : Boolean? = null,
    @Json(name="message") val message : String? = null,
    @Json(name="status") val status : Int? = null,
    @Json(name="timestamp") val timestamp : String? = null,
)
