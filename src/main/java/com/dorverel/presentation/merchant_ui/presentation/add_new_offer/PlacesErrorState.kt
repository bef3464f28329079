package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Stores the places-fetch error message on the form state. */
internal class PlacesErrorState(
    private val errorMessage: String
) : (OfferFromUiState) -> OfferFromUiState {
    /**
     * Ends loading and records the message; places already in myPlaces stay as they were.
     */
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        return currentState.copy(
            isLoading = false,
            isError = true,
            errorMessage = errorMessage
        )
    }
}
