/*
 * State reducer that puts the rating section into loading and clears any error and message.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

class PlaceRatingRefreshingState(
    private val isRefresh: Boolean
) : (PlaceDetailsState) -> PlaceDetailsState {

    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {

        // A refresh resets isSuccess to false; otherwise the last success flag is carried over.
        return state.copy(
            placeRatingState = state.placeRatingState.copy(
                isLoading = true,
                isError = false,
                errMsg = null,
                isSuccess = if (isRefresh) { false }else{ state.placeRatingState.isSuccess }
            )
        )
    }

}
