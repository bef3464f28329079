/*
 * Sets the places error flag after an add, using the passed state's places, while the field's
 * other properties are copied from viewModel.state.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Flags the places field after a place was added. */
internal class OfferFormViewModelOnPlaceClickValidateAdd(
    private val viewModel: OfferFormViewModel,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        return state.copy(
            places = viewModel.state.places.copy(
                isError = !state.places.isValid(),
            ),
        )
    }
}
