/*
 * Turns a reply-like callback that takes a reply id and a user id into an AddLikeToReply event
 * sent through onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

internal class OnAddLikeToReply(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : (Int, Int) -> Unit {
    override fun invoke(replyId: Int, userId: Int) {
        onEvent(
            UserPlaceDetailsEvent.AddLikeToReply(replyId, userId)
        )
    }
}
