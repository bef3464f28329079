/*
 * Raises the comment-save flag; the cleared and error updates reset it to false.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

object ReplyFormStateUpdate : (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            isCommentSaveTriggered = true,
        )
    }
}
