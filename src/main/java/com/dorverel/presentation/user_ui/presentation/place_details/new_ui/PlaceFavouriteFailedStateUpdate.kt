/*
 * Clears the favourite-in-progress flag after a failed attempt and leaves the place's favourite
 * status unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

object PlaceFavouriteFailedStateUpdate: (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            isFavouritePlaceTriggered = false,
        )
    }
}
