/*
 * State reducer that flips replyTextState for the comment whose id equals commentId, rebuilding
 * the nested comments wrapper around the new list.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class ToggleReplyState(
    private val commentId : Int
) : (PlaceDetailsState) -> PlaceDetailsState{

    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {

        return state.copy(
            comments = state.comments.copy(data = state.comments.data.copy(
                data = state.comments.data.data.map {
                    // Every entry is copied, but only matching ids are flipped; if none match, the
                    // list keeps all its values.
                    it.copy(replyTextState = if (commentId == it.id){ !it.replyTextState }
                    else{ it.replyTextState })
                }
            ))
        )
    }

}
