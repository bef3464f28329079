/*
 * Maps a comment DTO to a flat domain model, filling nulls with 0, false or empty strings, and
 * mapping replies through toReplyModel.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.user.comments.CommentData
import com.dorverel.domain.model.place_statisitics.CommentModel

/**
 * User fields are flattened here, so a null user gives userId 0 and an empty name and image.
 */
fun CommentData.toCommentModel() = CommentModel(
    comment = comment ?: "",
    createdAt = created_at ?: "",
    id = id ?: 0,
    like = like ?: false,
    likeCount = like_count ?: 0,
    parentId = parent_id ?: 0,
    placeId = place_id ?: 0,
    rate = rate ?: 0,
    replies = replies?.map { it.toReplyModel() } ?: listOf(),
    updatedAt = updated_at ?: "",

    userProfileImage = user?.profile_image ?: "",
    userFullName = user?.full_name ?: "",
    userId = user?.id ?: 0,
)
