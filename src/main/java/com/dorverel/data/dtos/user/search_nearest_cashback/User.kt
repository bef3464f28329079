/*
 * Describes a user in the nearest-cashback search reply. Moshi maps each snake_case JSON key to a
 * camelCase property, and Parcelize generates the Parcelable code.
 */
package com.dorverel.data.dtos.user.search_nearest_cashback

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class User(
    @Json(name = "first_name") val firstName: String? = "",
    @Json(name = "full_name") val fullName: String? = "",
    @Json(name = "id") val id: Int? = 0,
    @Json(name = "is_cashback_partner") val isCashbackPartner: Int? = 0,
    @Json(name = "is_exclusive_partner") val isExclusivePartner: Byte? = 0,
    @Json(name = "last_name") val lastName: String? = "",
    @Json(name = "profile_image") val profileImage: String? = ""
) : Parcelable
