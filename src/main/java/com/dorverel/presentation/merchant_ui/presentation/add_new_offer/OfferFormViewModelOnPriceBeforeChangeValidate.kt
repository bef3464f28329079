package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Flags the price-before field when it is not valid. */
internal object OfferFormViewModelOnPriceBeforeChangeValidate : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        // This is also a state-level check. Only isError changes; the entered value is kept.
        return state.copy(
            priceBefore = state.priceBefore.copy(
                isError = !state.isPriceBeforeValid(),
            ),
        )
    }
}
