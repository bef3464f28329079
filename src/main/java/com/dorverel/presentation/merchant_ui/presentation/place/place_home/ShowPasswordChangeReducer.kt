/*
 * Toggles the show-password flag of the place whose id matches the event and rebuilds the places
 * list.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class ShowPasswordChangeReducer(
    private val change: PlaceHomeScreenUiEvent.OnPlaceShowPasswordChange
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        // Every place with a matching id flips, for example false becomes true. If nothing
        // matches, the list is rebuilt unchanged.
        val places = state.placesModel.map { place ->
            if (place.id == change.placeId) {
                place.copy(showPassword = !place.showPassword)
            } else {
                place
            }
        }
        return state.copy(
            placesModel = places
        )
    }
}
