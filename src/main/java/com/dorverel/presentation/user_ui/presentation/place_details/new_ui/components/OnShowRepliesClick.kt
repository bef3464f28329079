/*
 * Handles a tap on a comment's show-replies action by sending OnReplyTextStateChanged with the
 * SHOW_REPLIES value and the captured comment's id. It shares this event type with the reply
 * click.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import com.dorverel.util.ReplyType

private class OnShowRepliesClick(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val currentItem: CommentData,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            UserPlaceDetailsEvent.OnReplyTextStateChanged(
                ReplyType.SHOW_REPLIES.value,
                currentItem.id
            )
        )
    }
}
