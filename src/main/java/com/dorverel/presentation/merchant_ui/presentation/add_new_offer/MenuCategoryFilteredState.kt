package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

/** Stores the category-filtered menu items and active category on the form state. */
internal class MenuCategoryFilteredState(
    private val event: OfferFormScreenEvent.OnClickMenuCategory,
    private val filteredItems: List<MenuItem>
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        // Active category and visible list change together; allMenuItems stays the unfiltered
        // source for later filters.
        return currentState.copy(
            selectedMenuCategory = event.menuCategory,
            filteredMenuItems = filteredItems
        )
    }
}
