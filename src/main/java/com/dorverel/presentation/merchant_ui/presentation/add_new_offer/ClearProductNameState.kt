/*
 * Reducer that returns a copy of the form state with the product name's value emptied and its
 * other properties kept.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object ClearProductNameState : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        productName = currentState.productName.copy(value = "")
    )
}
