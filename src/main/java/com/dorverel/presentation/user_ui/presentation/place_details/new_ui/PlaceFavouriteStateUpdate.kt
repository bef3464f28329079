/*
 * Raises the favourite-in-progress flag; the place itself is not yet marked as favourite here.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

object PlaceFavouriteStateUpdate : (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            isFavouritePlaceTriggered = true,
        )
    }
}
