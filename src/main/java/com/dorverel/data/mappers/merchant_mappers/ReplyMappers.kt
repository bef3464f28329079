/*
 * Maps a comment reply to ReplyModel, lifting the nested user's full name and profile image to
 * top-level fields.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.user.comments.Reply
import com.dorverel.domain.model.place_statisitics.ReplyModel

/**
 * Missing numbers become 0 and a missing like flag becomes false. A missing user leaves the name
 * and image empty.
 */
fun Reply.toReplyModel(): ReplyModel {
    return ReplyModel(
        comment = comment ?: "",
        createdAt = created_at ?: "",
        id = id ?: 0,
        like = like ?: false,
        likeCount = like_count ?: 0,
        parentId = parent_id ?: 0,
        placeId = place_id ?: 0,
        rate = rate ?: 0,
        updatedAt = updated_at ?: "",
        userProfileImage = user?.profile_image ?: "",
        userFullName = user?.full_name ?: "",
        userId = user_id ?: 0
    )
}
