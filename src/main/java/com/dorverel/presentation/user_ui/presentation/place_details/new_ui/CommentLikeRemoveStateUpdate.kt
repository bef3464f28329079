/*
 * Drops the given comment's entry from the like-action map and leaves the comments untouched; an
 * id with no entry yields an otherwise equal copy.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class CommentLikeRemoveStateUpdate(private val commentId : Int): (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        val newLikeActionStates = state.commentLikeActionState.filterKeys { it != commentId }.toMutableMap()
        return state.copy(
            commentLikeActionState = newLikeActionStates
        )
    }
}
