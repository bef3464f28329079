/*
 * State reducer that marks the branches section as failed: loading and success are cleared, the
 * error flag is set and the message is stored, and all else is kept.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class PlaceBranchesErrorState(
    private val error : String
) : (PlaceDetailsState) -> PlaceDetailsState{
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            placeBranchesState = state.placeBranchesState.copy(
                isLoading = false,
                isError = true,
                errMsg = error,
                isSuccess = false
            )
        )
    }
}
