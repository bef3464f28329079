/*
 * On tap, sends onEvent a ReplyState event built from the REPLY_STATE type value and the id of the
 * comment given at construction.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.util.ReplyType

internal class ReplyClickAction(
    private val onEvent: (CommentsEvent) -> Unit,
    private val currentItem: CommentData
) : () -> Unit {
    override fun invoke() {
        onEvent(
            CommentsEvent.ReplyState(
                ReplyType.REPLY_STATE.value,
                currentItem.id
            )
        )
    }
}
