package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.comments.CommentData

/**
 * Content-type provider for comments that gives every item the same null type.
 */
class CommentsContentType(
    private val items: List<CommentData>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup only checks the index.
        items[index]
        return null
    }
}
