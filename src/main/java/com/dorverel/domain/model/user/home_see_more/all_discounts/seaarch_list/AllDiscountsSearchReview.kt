/*
 * One place review: its id, the place and user ids, an Int rate and timestamps; Parcelable with
 * defaults.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsSearchReview(
    val id: Int = 0,
    val placeId: Int = 0,
    val userId: Int = 0,
    val rate: Int = 0,
    val createdAt: String = "",
    val updatedAt: String = ""
) : Parcelable
