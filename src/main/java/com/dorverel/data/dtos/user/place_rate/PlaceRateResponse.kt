/*
 * Wraps the rating Data, read from the JSON key "data", together with a message.
 */
package com.dorverel.data.dtos.user.place_rate

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Both fields are nullable, and both have defaults, so either may be left out of a constructor
 * call.
 */
@Parcelize
data class PlaceRateResponse(
    @Json(name = "data")
    val placeRate: Data? = null,
    val message: String? = ""
) : Serializable, Parcelable
