/*
 * Flips a comment's like through the delegate: removeLike is called when like is true, and addLike
 * otherwise.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import com.dorverel.data.dtos.user.comments.CommentData

class ListItemCommentLikeToggle(
    private val currentItem: CommentData,
    private val delegate: PlaceDetailsScreenDelegate
) : Function0<Unit> {
    override fun invoke() {
        // A null like counts as unliked, and any null id throws through !!.
        if (currentItem.like == true) {
            delegate.removeLike(currentItem.id!!)
        } else {
            delegate.addLike(currentItem.place_id!!, currentItem.id!!)
        }
    }

}
