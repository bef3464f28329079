/*
 * Flips the expanded flag of places whose id matches the event and copies the rest of the state.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class VisibilityChangedReducer(
    private val changed: PlaceHomeScreenUiEvent.OnVisibilityChanged
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        // With no id match the list is an equal copy. A matched expanded place collapses and a
        // collapsed one expands.
        val places = state.placesModel.map { place ->
            if (place.id == changed.placeId) {
                place.copy(expanded = !place.expanded)
            } else {
                place
            }
        }
        return state.copy(
            placesModel = places
        )
    }
}
