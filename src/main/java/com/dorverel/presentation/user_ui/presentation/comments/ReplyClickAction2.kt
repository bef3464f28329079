/*
 * On tap, passes onEvent a ReplyState event made of ReplyType.REPLY_STATE.value and the id of the
 * currentItem captured when the action was created.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.util.ReplyType

internal class ReplyClickAction2(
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
