/*
 * Handles a tap on a comment's reply action by sending OnReplyTextStateChanged with the
 * REPLY_STATE value and the captured comment's id; the show-replies click sends the same event
 * with SHOW_REPLIES.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import com.dorverel.util.ReplyType

private class OnReplyClick(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val currentItem: CommentData,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            UserPlaceDetailsEvent.OnReplyTextStateChanged(
                ReplyType.REPLY_STATE.value,
                currentItem.id
            )
        )
    }
}
