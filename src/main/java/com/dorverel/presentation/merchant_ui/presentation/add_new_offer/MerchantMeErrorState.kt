package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Stores the merchant profile error message on the form state. */
internal class MerchantMeErrorState(
    private val error: String
) : (OfferFromUiState) -> OfferFromUiState {
    /**
     * Keeps any previously stored meData; only loading and error fields change.
     */
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        return currentState.copy(
            isLoading = false,
            isError = true,
            errorMessage = error
        )
    }
}
