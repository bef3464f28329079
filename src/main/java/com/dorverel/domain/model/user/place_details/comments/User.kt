/*
 * Parcelable user profile value; every property defaults to an empty string or zero, so User()
 * needs no arguments.
 */
package com.dorverel.domain.model.user.place_details.comments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    val profileImage: String = "",
    val id: Int = 0,
    val fullName: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val username: String = ""
) : Parcelable
