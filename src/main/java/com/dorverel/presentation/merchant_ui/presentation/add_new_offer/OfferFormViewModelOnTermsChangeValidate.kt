package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Flags the terms field when it is not valid. */
internal class OfferFormViewModelOnTermsChangeValidate(
    private val viewModel: OfferFormViewModel,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        // The value comes from viewModel.state.terms. isError is recomputed from the passed
        // state's terms.
        return state.copy(
            terms = viewModel.state.terms.copy(
                isError = !state.terms.isValid(),
            ),
        )
    }
}
