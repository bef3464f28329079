/*
 * Sets the product-name error flag to the inverse of isValid on the passed state's field, copying
 * the value and other properties from viewModel.state.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/** Flags the product-name field when it is not valid. */
internal class OfferFormViewModelOnProductNameChangeValidate(
    private val viewModel: OfferFormViewModel,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(state: OfferFromUiState): OfferFromUiState {
        return state.copy(
            productName = viewModel.state.productName.copy(
                isError = !state.productName.isValid(),
            ),
        )
    }
}
