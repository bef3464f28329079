/*
 * A banner with its image, like state, like count and the place it belongs to. @Parcelize makes
 * it, together with the nested PlaceDto, storable in a Bundle.
 */
package com.dorverel.data.dtos.user.banners

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataDto(
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "liked")
    val liked: Boolean? = false,
    @Json(name = "liked_count")
    val likedCount: Int? = 0,
    @Json(name = "name")
    val name: String? = "",
    @Json(name = "place")
    val place: PlaceDto? = null,
    @Json(name = "place_id")
    val placeId: Int? = 0,
    @Json(name = "updated_at")
    val updatedAt: String? = ""
) : Parcelable
