/*
 * Wraps a user's data with a String code and a notification count; data defaults to an empty
 * UserData.
 */
package com.dorverel.domain.model.user.login.user_data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDataResponse(
    val code: String = "",
    val data: UserData = UserData(),
    val notifications: Int = 0
) : Parcelable
