package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.user.comments.CommentData
import com.dorverel.domain.model.place_statisitics.CommentModel

/**
 * Null user fields give an empty name and picture and user_id 0. Other missing fields become 0, ""
 * or false.
 */
fun CommentData.toCommentModel() = CommentModel(
    comment = comment ?: "",
    crated_at = created_at ?: "",
    id = id ?: 0,
    like = like ?: false,
    like_count = like_count ?: 0,
    parent_id = parent_id ?: 0,
    place_id = place_id ?: 0,
    rate = rate ?: 0,
    replies = replies?.map { it.toReplyModel() } ?: listOf(),
    updated_at = updated_at ?: "",

    profilePic = user?.profile_image ?: "",
    name = user?.full_name ?: "",
    user_id = user?.id ?: 0,
)
