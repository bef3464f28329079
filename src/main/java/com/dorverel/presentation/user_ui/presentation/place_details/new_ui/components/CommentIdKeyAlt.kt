/*
 * Function object returning a comment's id, usable for any (CommentData) -> Any? parameter.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.CommentData

internal object CommentIdKeyAlt : (CommentData) -> Any? {
    override fun invoke(comment: CommentData): Any? = comment.id
}
