/*
 * Moshi model of the user info reply; every field is nullable, defaults to null, and the whole
 * object is Parcelable.
 */
package com.dorverel.data.dtos.user.settings.profile

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoResponseDto(
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "data")
    val data: DataDto? = null,
    @Json(name = "notifications")
    val notifications: Int? = null
) : Parcelable
