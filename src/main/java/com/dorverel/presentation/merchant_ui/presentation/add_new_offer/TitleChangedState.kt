/*
 * Reducer that builds the title from the view model's state title with its value replaced by the
 * event's text.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal class TitleChangedState(
    private val model: OfferFormViewModel,
    private val event: OfferFormScreenEvent.OnTitleChange
) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        title = model.state.title.copy(value = event.title)
    )
}
