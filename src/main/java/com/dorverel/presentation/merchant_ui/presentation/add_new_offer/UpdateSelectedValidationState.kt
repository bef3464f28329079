package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/**
 * Recomputes the product name's error flag from its own validation result and leaves every other
 * field of the state unchanged.
 */
internal object UpdateSelectedValidationState :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(prev: OfferFromUiState): OfferFromUiState {
        return prev.copy(
            productName = prev.productName.run { copy(isError = !prev.productName.isValid()) },
        )
    }
}
