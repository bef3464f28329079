/*
 * Sends an OnReply event with the comment's id and the current field text, then a ReplyState event
 * for the same id.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.compose.runtime.MutableState

import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.util.ReplyType

private class ReplySubmitAction(
    private val currentItem: CommentData,
    private val onEvent: (CommentsEvent) -> Unit,
    private val textFieldState: MutableState<String>,
) : Function0<Unit> {
    override operator fun invoke() {
        // Reading textFieldState.value at invoke time picks up the latest typed text.
        onEvent(
            CommentsEvent.OnReply(
                currentItem.id, textFieldState.value
            )
        )
        onEvent(CommentsEvent.ReplyState(ReplyType.REPLY_STATE.value, currentItem.id))
    }

}
