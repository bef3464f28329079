package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.user.comments.Reply
import com.dorverel.domain.model.place_statisitics.ReplyModel

/**
 * A missing user gives an empty name and image. Missing ids default to 0, so 0 means absent.
 */
fun Reply.toReplyModel(): ReplyModel {
    return ReplyModel(
        comment = comment ?: "",
        created_at = created_at ?: "",
        id = id ?: 0,
        like = like ?: false,
        like_count = like_count ?: 0,
        parent_id = parent_id ?: 0,
        place_id = place_id ?: 0,
        rate = rate ?: 0,
        updated_at = updated_at ?: "",
        user_image = user?.profile_image ?: "",
        user_name = user?.full_name ?: "",
        user_id = user_id ?: 0
    )
}
