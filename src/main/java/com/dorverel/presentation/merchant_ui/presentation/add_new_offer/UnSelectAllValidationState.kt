package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/**
 * Updates only the product name's error flag from its validation. Under the default non-empty
 * rule, a cleared name becomes an error.
 */
internal object UnSelectAllValidationState : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(prev: OfferFromUiState): OfferFromUiState {
        return prev.copy(
            productName = prev.productName.run { copy(isError = !prev.productName.isValid()) },
        )
    }
}
