/*
 * Clears the comment-save flag; the resulting state is identical to the one the error update
 * produces.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

object ReplyFormClearedStateUpdate : (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            isCommentSaveTriggered = false,
        )
    }
}
