/*
 * Turns a comment's current like flag into a click handler that calls exactly one of the two like
 * callbacks each time it runs.
 */
package com.dorverel.presentation.compose.ui.shared

import com.dorverel.domain.model.place_statisitics.CommentModel

class ListItemCommentLikeAction(
    private val currentItem: CommentModel,
    private val onClickRemoveLikeOnComment: (Int) -> Unit,
    private val onClickAddLikeOnComment: (Int, Int) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Unliking passes just the comment id, while liking passes the place id first and then the
        // comment id.
        if (currentItem.like)
            onClickRemoveLikeOnComment(currentItem.id)
        else
            onClickAddLikeOnComment(currentItem.placeId, currentItem.id)
    }
}
