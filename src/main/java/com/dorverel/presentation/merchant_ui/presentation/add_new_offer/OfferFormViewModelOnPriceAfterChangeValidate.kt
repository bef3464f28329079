package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Flags the price-after field when it is not valid. */
internal object OfferFormViewModelOnPriceAfterChangeValidate : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        // Validity is asked of the whole state, not the field alone, unlike the prime-offer check.
        return state.copy(
            priceAfter = state.priceAfter.copy(
                isError = !state.isPriceAfterValid(),
            ),
        )
    }
}
