/*
 * Empties the product name and before-price after the chosen item is deselected, starting from the
 * view model's current fields rather than prev's.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal class PriceOfferItemDeselectedState(
    val model: OfferFormViewModel,
) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(prev: OfferFromUiState): OfferFromUiState {
        return prev.copy(
            productName = model.state.productName.copy(value = ""),
            priceBefore = model.state.priceBefore.copy(value = "")
        )
    }
}
