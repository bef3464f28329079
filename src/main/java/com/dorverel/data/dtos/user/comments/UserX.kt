/*
 * Minimal user reference whose property names copy the snake_case JSON keys. It is both Parcelable
 * and Serializable, so either mechanism can carry it.
 */
package com.dorverel.data.dtos.user.comments

import android.os.Parcelable
import com.squareup.moshi.Json
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserX(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "full_name")
    val full_name: String? = "",
    @Json(name = "profile_image")
    val profile_image: String? = ""
) : Parcelable, Serializable
