/*
 * Clears the comment-save flag after an error, producing the same state as the cleared update.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

object ReplyFormErrorStateUpdate : (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            isCommentSaveTriggered = false,
        )
    }
}
