package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/**
 * Puts the given result text into the product name field through copy, so the field's other
 * properties stay as they were.
 */
internal class SelectedMenuItemsResultState(val result: String) :
    (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(prev: OfferFromUiState): OfferFromUiState {
        return prev.copy(
            productName = prev.productName.copy(
                value = result,
            ),
        )
    }
}
