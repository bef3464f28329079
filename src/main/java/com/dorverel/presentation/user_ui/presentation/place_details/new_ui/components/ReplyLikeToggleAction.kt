/*
 * When invoked, toggles the like state of one reply by calling one of two callbacks, based on the
 * reply's current like flag.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.Reply

private class ReplyLikeToggleAction(
    private val currentItem: Reply,
    private val onDisLike: (commentId: Int) -> Unit,
    private val onLike: (placeId: Int, commentId: Int) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // A reply that is already liked calls onDisLike with only its id. Otherwise onLike
        // receives both placeId and id.
        if (currentItem.like)
            onDisLike(currentItem.id)
        else
            onLike(currentItem.placeId, currentItem.id)
    }
}
