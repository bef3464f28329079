package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Stores the offer-creation error message on the form state. */
internal class CreateOfferErrorState(
    private val errorMessage: String
) : (OfferFromUiState) -> OfferFromUiState {
    /**
     * Ends loading and sets the error flag; the message replaces any earlier error text.
     */
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        return currentState.copy(
            isLoading = false,
            isError = true,
            errorMessage = errorMessage
        )
    }
}
