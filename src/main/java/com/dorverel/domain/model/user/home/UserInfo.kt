/*
 * Immutable Parcelable user snapshot; its defaults let UserInfo() build an empty one, with sharing
 * off and zero notifications.
 */
package com.dorverel.domain.model.user.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    val id: Int = 0,
    val userName: String = "",
    val notificationCount: Int = 0,
    val profileImage: String = "",
    val showShare: Boolean = false,
    val textShare: String = ""
) : Parcelable
