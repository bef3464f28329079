/*
 * Sets error flags after an item change: the product name is checked from prev with its own
 * validation, and the after-price is checked with isPriceAfterValid against the view model's
 * current state.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal class PriceOfferValidationState(
    val model: OfferFormViewModel,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(prev: OfferFromUiState): OfferFromUiState {
        return prev.copy(
            productName = prev.productName.run { copy(isError = !prev.productName.isValid()) },
            priceAfter = model.state.priceAfter.run {
                copy(
                    isError = model.state.isPriceAfterValid().not()
                )
            }
        )
    }
}
