/*
 * Top-level reply envelope for the nearest-cashback search, holding a payload, message, status
 * code and timestamp, all nullable with defaults.
 */
package com.dorverel.data.dtos.user.search_nearest_cashback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchNearestCashbackResponse(
    val data: Data? = Data(),
    val message: String? = "",
    val status: Int? = 0,
    val timestamp: String? = ""
) : Parcelable
