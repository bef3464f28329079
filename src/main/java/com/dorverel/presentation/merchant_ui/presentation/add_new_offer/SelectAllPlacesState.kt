package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** When all places are selected, populates the selected set with every place id. */
internal class SelectAllPlacesState(
    private val viewModel: OfferFormViewModel
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        val placesSelected = currentState.isAllPlacesSelected
        // Flag on selects every loaded place id, e.g. {3, 7}; flag off empties the set, dropping
        // individual picks.
        val updatedPlacesState = viewModel.state.places.copy(
            value = if (placesSelected) viewModel.state.myPlaces.map { it.id }.toSet() else emptySet()
        )
        return currentState.copy(places = updatedPlacesState)
    }
}
