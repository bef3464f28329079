/*
 * Each call reads the reply-text visibility flag with isReplyTextVisible and stores its negation
 * through setReplyTextVisible, flipping it between shown and hidden.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.runtime.MutableState

class ListItemCommentToggleReplyText(
    private val replyTextVisibilityState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        isReplyTextVisible(
            replyTextVisibilityState
        ).also {
            setReplyTextVisible(
                replyTextVisibilityState,
                it.not()
            )
        }
    }
}
