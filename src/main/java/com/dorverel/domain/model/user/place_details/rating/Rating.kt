/*
 * rate1 to rate5, myRate and rateOfPlace as Floats, plus totalRate as an Int; all default to zero.
 */
package com.dorverel.domain.model.user.place_details.rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Rating(
    val rate2: Float = 0f,
    val rate1: Float = 0f,
    val rate5: Float = 0f,
    val myRate: Float = 0f,
    val rate4: Float = 0f,
    val rate3: Float = 0f,
    val rateOfPlace: Float = 0f,
    val totalRate: Int = 0
) : Parcelable
