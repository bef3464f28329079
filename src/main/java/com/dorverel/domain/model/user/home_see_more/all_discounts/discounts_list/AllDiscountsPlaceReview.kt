/*
 * Holds one user's rating of a place as a Parcelable, with defaults allowing construction without
 * arguments.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsPlaceReview(
    val id: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val rate: Int = 0,
    val createdAt: String = "",
    val updatedAt: String = ""
) : Parcelable
