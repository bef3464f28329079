/*
 * Flips the reply-text visibility state on each call, so consecutive calls show it and then hide
 * it.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState

class ListItemCommentReplyToggle(
    private val replyTextVisibilityState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        replyTextVisibilityState.value = !replyTextVisibilityState.value
    }

}
