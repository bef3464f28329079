package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.place.PlaceIdAndTitleModel

/** Stores the loaded merchant places on the form state. */
internal class PlacesLoadedState(
    private val places: List<PlaceIdAndTitleModel>
) : (OfferFromUiState) -> OfferFromUiState {
    /**
     * Replaces myPlaces as a whole; loading and error fields are not touched.
     */
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        return currentState.copy(myPlaces = places)
    }
}
