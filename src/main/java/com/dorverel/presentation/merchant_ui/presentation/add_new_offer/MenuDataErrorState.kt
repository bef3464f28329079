package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Stores the menu-fetch error message on the form state. */
internal class MenuDataErrorState(
    private val error: String
) : (OfferFromUiState) -> OfferFromUiState {
    /**
     * Ends loading and sets the error flag; previously stored menu lists are kept.
     */
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        return currentState.copy(
            isLoading = false,
            isError = true,
            errorMessage = error
        )
    }
}
