package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItemsWithCategories

/**
 * Populates the category list and the menu-items lists on the form state,
 * filtering out items that already have offers.
 */
internal class MenuDataLoadedState(
    private val viewModel: OfferFormViewModel,
    private val menuData: MenuItemsWithCategories
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        // Both lists start from the same filtered items, so the visible list equals the full list;
        // loading and error flags are left as they were.
        return currentState.copy(
            menuCategories = viewModel.addAllToMenuCategories(menuData.categories),
            allMenuItems = viewModel.filterMenuItemsFromHasOffer(menuData.menuItems),
            filteredMenuItems = viewModel.filterMenuItemsFromHasOffer(menuData.menuItems)
        )
    }
}
