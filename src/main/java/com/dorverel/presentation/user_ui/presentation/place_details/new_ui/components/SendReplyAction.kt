/*
 * Builds the send-reply click action for one comment. Through the shared callback it dispatches
 * two events in order: first the reply itself, then a reply-state change for the same comment.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.runtime.MutableState
import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent
import com.dorverel.util.ReplyType

class SendReplyAction(
    private val currentItem: CommentData,
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val textFieldState : MutableState<String>
): () -> Unit {
    override fun invoke() {
        // The text is read from the field state at click time, so the event carries the latest
        // typed value along with the comment's id and place id.
        onEvent(
            UserPlaceDetailsEvent.OnCLickSendReplyOnComment(
                currentItem.id,
                textFieldState.value,
                currentItem.placeId
            )
        )
        onEvent(
            UserPlaceDetailsEvent.OnReplyTextStateChanged(ReplyType.REPLY_STATE.value, currentItem.id)
        )
    }
}
