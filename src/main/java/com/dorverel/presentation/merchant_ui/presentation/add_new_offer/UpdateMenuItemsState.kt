/*
 * Reducer that stores a new full item list, re-filters it for the category selected in the view
 * model's state, and clears all-products mode.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

internal class UpdateMenuItemsState(
    private val updatedMenuItems: List<MenuItem>,
    private val model: OfferFormViewModel
) : (OfferFromUiState) -> OfferFromUiState {
    /**
     * Setting the all-products flag to false here means any item update leaves all-products mode.
     */
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        allMenuItems = updatedMenuItems, filteredMenuItems = model.filterMenuItems(
            menuItems = updatedMenuItems, categoryId = model.state.selectedMenuCategory.id
        ),
        isAllProductsSelected = false
    )
}
