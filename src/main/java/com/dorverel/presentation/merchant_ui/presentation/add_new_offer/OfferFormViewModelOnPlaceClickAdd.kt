/*
 * Appends the clicked place id to the selected places; handlePlaceClick runs it only when the id
 * is absent, then runs the add validation.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Adds the clicked place to the selected places. */
internal class OfferFormViewModelOnPlaceClickAdd(
    private val viewModel: OfferFormViewModel,
    private val event: OfferFormScreenEvent.OnPlaceClick,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        // The base field is viewModel.state.places, not the passed state's places.
        return state.copy(
            places = viewModel.state.places.copy(
                value = viewModel.state.places.value + event.placeId,
            ),
        )
    }
}
