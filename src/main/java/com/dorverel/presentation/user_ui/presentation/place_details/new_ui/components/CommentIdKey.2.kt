package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.CommentData

// Item key for comment lists: the comment's id.
internal object CommentIdKey : (CommentData) -> Any? {
    /**
     * Keys must be unique within one list; repeated comment ids make the lazy list fail.
     */
    override fun invoke(it: CommentData): Any? = it.id
}
