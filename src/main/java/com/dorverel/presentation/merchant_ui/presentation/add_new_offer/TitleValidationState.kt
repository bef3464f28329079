/*
 * Reducer that takes the title from the view model's state and sets isError to the negation of
 * currentState.title's validity.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal class TitleValidationState(private val model: OfferFormViewModel) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        title = model.state.title.copy(isError = !currentState.title.isValid)
    )
}
