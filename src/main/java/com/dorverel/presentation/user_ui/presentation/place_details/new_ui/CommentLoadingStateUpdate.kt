/*
 * Records ScreenState.Loading for the comment id, replacing any earlier entry for that id; the
 * remove and like updates later clear it.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.presentation.compose.ui.shared.ScreenState

class CommentLoadingStateUpdate(private val commentId: Int) : (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            commentLikeActionState = (state.commentLikeActionState + Pair(commentId, ScreenState.Loading)).toMutableMap()
        )
    }
}
