/*
 * Reducer that sets the special field's error flag to the negation of its current validity,
 * leaving its value unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object DorverelSpecialValidationState : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        dorverelSpecial = currentState.dorverelSpecial.copy(isError = !currentState.dorverelSpecial.isValid)
    )
}
