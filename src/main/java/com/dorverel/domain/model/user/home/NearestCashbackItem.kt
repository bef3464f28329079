/*
 * Parcelable merchant cashback record; every field defaults to 0 or an empty string.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NearestCashbackItem(
    val id: Int = 0,
    val logo: String = "",
    val merchantName: String = "",
    val cashbackPercentage: Int = 0,
    val nearestCashbackOfferId: Int = 0
) : Parcelable
