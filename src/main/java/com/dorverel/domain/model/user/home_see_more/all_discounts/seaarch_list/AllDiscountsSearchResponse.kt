/*
 * Pairs a reply message with its data payload; with no arguments it builds an empty message and a
 * default-built data object.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsSearchResponse (
    val message: String = "",
    val data: AllDiscountsSearchData = AllDiscountsSearchData()
): Parcelable
