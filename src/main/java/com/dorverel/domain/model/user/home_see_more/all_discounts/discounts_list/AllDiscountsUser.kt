/*
 * Describes a user with first, last and full names and two partner flags; only profileImage may be
 * null.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsUser(
    val id: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val isCashbackPartner: Int = 0,
    val isExclusivePartner: Boolean = false,
    val profileImage: String? = null,
    val fullName: String = ""
) : Parcelable
