/*
 * Reducer that drops one comment id's entry from commentLikeActionState, building a new mutable
 * map; an absent id leaves the contents unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class RemoveCommentLikeActionState(private val commentId: Int) :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState = state.copy(
        commentLikeActionState = state.commentLikeActionState.filterKeys { it != commentId }
            .toMutableMap(),
    )
}
