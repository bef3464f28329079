/*
 * Holds a place's rating figures and is both Parcelable, through Parcelize, and Serializable.
 */
package com.dorverel.data.dtos.user.place_rate

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * The property names are the JSON keys themselves; my_rate and rate_1 to rate_5 default to zero,
 * while rate_of_place and total_rate have no default.
 */
@Parcelize
data class Data(
    val my_rate: Int? = 0,
    val rate_1: Float? = 0F,
    val rate_2: Float? = 0F,
    val rate_3: Float? = 0F,
    val rate_4: Float? = 0F,
    val rate_5: Float? = 0F,
    val rate_of_place: Float?,
    val total_rate: Int?
) : Serializable, Parcelable
