/*
 * Marks the nested place as favourite and clears the in-progress flag in one copy, so both change
 * together.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

object PlaceFavouritedPlaceStateUpdate: (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            placeDetails = state.placeDetails.copy(
                place = state.placeDetails.place.copy(
                    isFavourite = true
                )
            ),
            isFavouritePlaceTriggered = false,
        )
    }
}
