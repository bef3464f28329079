/*
 * Holds one partner's profile as an immutable value that Android can pass between components
 * inside a Parcel.
 */
package com.dorverel.domain.model.user.home_see_more.all_partners

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so AllPartnersUser() builds an instance with zero ids and empty
 * strings.
 */
@Parcelize
data class  AllPartnersUser(
    val id: Int = 0,
    val firstName: String = "",
    val lastName: String = "",
    val isCashbackPartner: Int = 0,
    val isExclusivePartner: Boolean = false,
    val profileImage: String = "",
    val fullName: String = "",
): Parcelable
