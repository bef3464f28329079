package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

/**
 * Swaps in the updated full item list for a price offer and rebuilds the shown list through the
 * view model's filterMenuItems, using the currently selected category id so both lists stay in
 * step.
 */
internal class PriceOfferMenuItemsState(
    val updatedMenuItems: List<MenuItem>,
    val model: OfferFormViewModel,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(prev: OfferFromUiState): OfferFromUiState {
        return prev.copy(
            allMenuItems = updatedMenuItems,
            menuItems = model.filterMenuItems(
                updatedMenuItems,
                selectedCategoryId = model.state.selectedMenuCategory.id
            )
        )
    }
}
