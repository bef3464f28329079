/*
 * Immutable Parcelable record that keeps its timestamps as unparsed strings; every property has a
 * default, so Welcome() gives zero amount and days.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Welcome(
    val amount: Double = 0.0,
    val updatedAt: String = "",
    val createdAt: String = "",
    val days: Int = 0,
    val id: Int = 0,
    val countryId: Int = 0,
    val status: String = ""
) : Parcelable
