package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

/**
 * Sums the prices of the selected items in prev and stores the total. For example, items at 12.0
 * and 8.0 give 20.0, and no selection gives 0.0.
 */
internal object SelectedItemsTotalState : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(prev: OfferFromUiState): OfferFromUiState {
        val total =
            prev.allMenuItems.filter { it.isSelected }.sumOf {
                it.price
            }
        return prev.copy(
            selectedItemsTotal = total
        )
    }
}
