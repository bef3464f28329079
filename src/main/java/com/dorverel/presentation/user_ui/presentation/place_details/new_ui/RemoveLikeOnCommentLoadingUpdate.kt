/*
 * Marks one comment's like removal as in progress by mapping its id to ScreenState.Loading in the
 * per-comment like-action map.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.presentation.compose.ui.shared.ScreenState

class RemoveLikeOnCommentLoadingUpdate(
    private val commentId : Int
): (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // Adding the pair replaces any earlier entry for this id, and toMutableMap builds a new
        // map.
        return state.copy(
            commentLikeActionState =
            (state.commentLikeActionState + (commentId to ScreenState.Loading))
                .toMutableMap()
        )
    }
}
