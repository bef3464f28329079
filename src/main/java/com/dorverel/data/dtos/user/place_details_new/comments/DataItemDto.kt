/*
 * A comment with its author, rate, like state and likeCount, plus its replies as ReplyDto items.
 * ReplyDto has no replies field, so replies nest only one level, and a replies key inside a reply
 * is skipped under Moshi's default settings.
 */
package com.dorverel.data.dtos.user.place_details_new.comments

import com.squareup.moshi.Json

data class DataItemDto(
    @Json(name = "like_count")
    val likeCount: Int? = 0,
    @Json(name = "updated_at")
    val updatedAt: String? = "",
    @Json(name = "replies")
    val replies: List<ReplyDto>? = emptyList(),
    @Json(name = "user_id")
    val userId: Int? = 0,
    @Json(name = "like")
    val like: Boolean? = false,
    @Json(name = "rate")
    val rate: Int? = 0,
    @Json(name = "parent_id")
    val parentId: Int? = 0,
    @Json(name = "created_at")
    val createdAt: String? = "",
    @Json(name = "comment")
    val comment: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "user")
    val user: UserDto? = null,
    @Json(name = "place_id")
    val placeId: Int? = 0
)
