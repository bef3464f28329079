/*
 * Drops the clicked place id from the selected places; handlePlaceClick runs it only when the id
 * is already selected, then runs the remove validation.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Removes the clicked place from the selected places. */
internal class OfferFormViewModelOnPlaceClickRemove(
    private val viewModel: OfferFormViewModel,
    private val event: OfferFormScreenEvent.OnPlaceClick,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        // The field is read from viewModel.state, not the passed state.
        val places = viewModel.state.places
        return state.copy(
            places = places.copy(
                value = places.value - event.placeId,
            ),
        )
    }
}
