/*
 * Turns a reply-unlike callback into a RemoveLikeToReply event sent through onEvent; unlike the
 * add-like path, only the reply id is passed.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

internal class OnRemoveLikeToReply(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : (Int) -> Unit {
    override fun invoke(replyId: Int) {
        onEvent(
            UserPlaceDetailsEvent.RemoveLikeToReply(replyId)
        )
    }
}
