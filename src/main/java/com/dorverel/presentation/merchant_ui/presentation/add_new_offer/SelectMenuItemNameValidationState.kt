/*
 * Reducer that sets the product name's error flag to the negation of its validity after selecting
 * an item.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object SelectMenuItemNameValidationState : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        productName = currentState.productName.copy(isError = !currentState.productName.isValid)
    )
}
