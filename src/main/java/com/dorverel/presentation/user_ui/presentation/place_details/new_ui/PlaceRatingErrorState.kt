/*
 * State reducer that marks the rating section as failed: loading and success are cleared, the
 * error flag is set and errMsg holds the given message.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class PlaceRatingErrorState(
    private val error : String
) : (PlaceDetailsState) -> PlaceDetailsState {

    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {

        return state.copy(
            placeRatingState = state.placeRatingState.copy(
                isError = true,
                isLoading = false,
                errMsg = error,
                isSuccess = false
            )
        )
    }
}
