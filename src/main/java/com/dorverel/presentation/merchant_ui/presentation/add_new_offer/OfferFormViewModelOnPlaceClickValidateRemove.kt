/*
 * Sets the places error flag after a removal: true when the passed state's places fail isValid.
 * The rest of the field is copied from viewModel.state.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Flags the places field after a place was removed. */
internal class OfferFormViewModelOnPlaceClickValidateRemove(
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
