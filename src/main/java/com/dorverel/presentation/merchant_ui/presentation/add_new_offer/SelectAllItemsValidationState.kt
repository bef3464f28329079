/*
 * Reducer that recomputes the product name's error flag as the negation of isValid(), keeping the
 * value.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object SelectAllItemsValidationState : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        productName = currentState.productName.copy(isError = !currentState.productName.isValid())
    )
}
