/*
 * Holds one place suggestion: its id, two address lines and distance, all as strings.
 */
package com.dorverel.presentation.merchant_ui.presentation.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Android bundles.
 */
@Parcelize
data class AutoCompletePlace(
    val placeId: String,
    val primaryAddress: String,
    val secondaryAddress: String,
    val distance: String
) : Parcelable
