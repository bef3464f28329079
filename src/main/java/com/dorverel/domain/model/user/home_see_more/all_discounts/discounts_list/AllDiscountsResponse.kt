/*
 * Wraps a discounts reply: status, message and timestamp around an AllDiscountsData payload that
 * defaults to a no-argument instance.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsResponse(
    val status: Int = 0,
    val message: String = "",
    val timestamp: String = "",
    val data: AllDiscountsData = AllDiscountsData()
) : Parcelable
