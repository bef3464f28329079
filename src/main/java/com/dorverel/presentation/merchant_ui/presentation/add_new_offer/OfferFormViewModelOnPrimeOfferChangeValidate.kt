package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Flags the prime-offer field when it is not valid. */
internal object OfferFormViewModelOnPrimeOfferChangeValidate : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        // Unlike the price checks, this validates the field on its own, using the passed state.
        return state.copy(
            primeOffer = state.primeOffer.copy(
                isError = !state.primeOffer.isValid(),
            ),
        )
    }
}
