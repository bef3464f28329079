/*
 * A user in the discount search: names, profile image and partner flags. isCashbackPartner is an
 * Int, while isExclusivePartner is a Boolean.
 */
package com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllDiscountsSearchUser(
    val id: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val isCashbackPartner: Int = 0,
    val isExclusivePartner: Boolean = false,
    val profileImage: String = "",
    val fullName: String = ""
) : Parcelable
