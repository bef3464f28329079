/*
 * Models one banner comment with its author and nested replies, mapping snake_case JSON keys
 * through Moshi, and is Parcelable for passing between Android components.
 */
package com.dorverel.data.dtos.user.banners.replies

import com.dorverel.data.dtos.user.banners.comments.UserXDto
import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * A no-argument constructor gives zero ids, empty strings, an empty reply list and a default user.
 */
@Parcelize
data class DataDto(
    @Json(name = "banner_id")
    val bannerId: Int? = 0,
    val comment: String? = "",
    @Json(name = "created_at")
    val createdAt: String? = "",
    val id: Int? = 0,
    @Json(name = "parent_id")
    val parentId: Int? = 0,
    val replies: List<ReplyDto>? = emptyList(),
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    val user: UserXDto? = UserXDto(),
    @Json(name = "user_id")
    val userId: Int? = 0
) : Parcelable
