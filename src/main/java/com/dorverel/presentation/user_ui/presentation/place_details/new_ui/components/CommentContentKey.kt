/*
 * Returns a comment's id for use as a key, so each comment maps to its id.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.CommentData

internal object CommentContentKey : (CommentData) -> Any? {
    override fun invoke(comment: CommentData): Any? {
        return comment.id
    }
}
