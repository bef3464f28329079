/*
 * Holds one user from a nearest-cashback search as a Parcelable value for passing between Android
 * components.
 */
package com.dorverel.domain.model.user.home_see_more.nearest_cashback.search

import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class SearchNearestCashbackUser(
    val isExclusivePartner: Boolean = false,
    val profileImage: String = "",
    val fullName: String = "",
    val lastName: String = "",
    val id: Int = 0,
    val isCashbackPartner: Boolean = false,
    val firstName: String = ""
): Parcelable
