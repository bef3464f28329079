/*
 * Maps a comment to its id, the same result as CommentContentKey, usable as a key.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.CommentData

internal object CommentIdKey : (CommentData) -> Any? {
    override fun invoke(comment: CommentData): Any? {
        return comment.id
    }
}
