package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Flags the places field with an error when its selection is not valid. */
internal class ValidatePlacesState(
    private val viewModel: OfferFormViewModel
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        val currentPlaces = currentState.places
        // showError follows the validity of the places field; an invalid selection sets it true.
        val placesState = viewModel.state.places.copy(showError = !currentPlaces.isValid())
        return currentState.copy(places = placesState)
    }
}
