/*
 * State reducer that marks the place details section as failed: loading and success are cleared,
 * the error flag is set and the message is stored in errMsg.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class PlaceDetailsErrorState(
    private val error : String
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            placeDetailsState = state.placeDetailsState.copy(
                isError = true,
                errMsg = error,
                isLoading = false,
                isSuccess = false
            )
        )
    }
}
