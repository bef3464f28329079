/*
 * Writes the entered product name into the field taken from viewModel.state, keeping its current
 * error flag until the matching validate reducer recomputes it.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Sets the entered product name. */
internal class OfferFormViewModelOnProductNameChange(
    private val viewModel: OfferFormViewModel,
    private val event: OfferFormScreenEvent.OnProductNameChange,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        return state.copy(
            productName = viewModel.state.productName.copy(
                value = event.productName,
            ),
        )
    }
}
