/*
 * Writes the entered terms into the field taken from viewModel.state and keeps its error flag,
 * unlike the price fields, which are rebuilt.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Sets the entered terms. */
internal class OfferFormViewModelOnTermsChange(
    private val viewModel: OfferFormViewModel,
    private val event: OfferFormScreenEvent.OnTermsChange,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        return state.copy(
            terms = viewModel.state.terms.copy(
                value = event.terms,
            ),
        )
    }
}
