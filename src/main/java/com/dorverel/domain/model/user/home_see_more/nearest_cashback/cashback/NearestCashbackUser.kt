/*
 * Holds one nearest-cashback user as a Parcelable value that can be passed in an Android Bundle.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so a no-argument instance gets empty strings, zero ids and false
 * flags.
 */
@Parcelize
data class NearestCashbackUser(
    val isExclusivePartner: Boolean = false,
    val profileImage: String = "",
    val fullName: String = "",
    val lastName: String = "",
    val id: Int = 0,
    val isCashbackPartner: Int = 0,
    val firstName: String = ""
) : Parcelable
