/*
 * Turns a tap on a comment's love action into an OnClickLoveComment event carrying the whole
 * comment together with its place id and comment id, all read from the captured item.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.domain.model.user.place_details.comments.CommentData
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

private class OnLoveCommentClick(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val currentItem: CommentData,
) : () -> Unit {
    override fun invoke() {
        onEvent(
            UserPlaceDetailsEvent.OnClickLoveComment(
                currentItem,
                currentItem.placeId,
                currentItem.id
            )
        )
    }
}
