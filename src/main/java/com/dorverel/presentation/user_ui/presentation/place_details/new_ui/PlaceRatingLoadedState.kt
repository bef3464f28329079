/*
 * State reducer that stores a received rating response and marks the rating section as successful
 * with loading and error cleared.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.place_details.rating.PlaceRatingResponse

class PlaceRatingLoadedState(
    private val data : PlaceRatingResponse
) : (PlaceDetailsState) -> PlaceDetailsState {

    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {

        // The status flags and the placeRating data are set in one copy, so no state ever shows
        // success without its rating.
        return state.copy(
            placeRatingState = state.placeRatingState.copy(
                isLoading = false,
                isError = false,
                errMsg = null,
                isSuccess = true
            ),
            placeRating = data

        )
    }

}
