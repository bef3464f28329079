/*
 * State reducer that flips showRepliesTextState for the comment whose id equals commentId, copying
 * the nested comments wrappers around the rebuilt list.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class ToggleShowRepliesState(
    private val commentId : Int
) : (PlaceDetailsState) -> PlaceDetailsState{

    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {

        return state.copy(
            comments = state.comments.copy(data = state.comments.data.copy(
                data = state.comments.data.data.map{
                    // A second call with the same id flips the flag back, so repeated taps
                    // alternate between shown and hidden.
                    it.copy(showRepliesTextState = if (commentId == it.id){ !it.showRepliesTextState }
                    else{ it.showRepliesTextState })
                }
            ))
        )
    }

}
