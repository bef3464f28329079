/*
 * Carries a user's names, profile image and partner flags as a Parcelable value; @Parcelize
 * generates its parcel code from the constructor properties.
 */
package com.dorverel.domain.model.user.settings.favourites

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
	val isExclusivePartner: Boolean = false,
	val profileImage: String = "",
	val fullName: String = "",
	val lastName: String = "",
	val id: Int = 0,
	val isCashbackPartner: Boolean = false,
	val firstName: String = ""
) : Parcelable
