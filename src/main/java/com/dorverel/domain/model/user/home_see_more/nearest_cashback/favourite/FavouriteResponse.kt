/*
 * Carries a favourite action's message, status code and timestamp as a Parcelable value.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.favourite

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FavouriteResponse(
    val message: String = "",
    val status: Int = 0,
    val timestamp: String = ""
) : Parcelable
