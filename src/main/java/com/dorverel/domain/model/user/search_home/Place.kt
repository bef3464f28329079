/*
 * Immutable parcelable value for one place, with latitude and longitude kept as strings, and
 * distance, rating and discount kept as numbers.
 */
package com.dorverel.domain.model.user.search_home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so Place() can be built with no arguments.
 */
@Parcelize
data class Place(
    val id: Int = 0,
    val latitude: String = "",
    val longitude: String = "",
    val logo: String = "",
    val addressAr: String = "",
    val userId: Int = 0,
    val distance: Double = 0.0,
    val isFavor: Boolean = false,
    val reviewsAverage: Double = 0.0,
    val discount: Int = 0,
    val merchantName: String = "",
) : Parcelable
