package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

/**
 * For a Specified offer, stores the updated full item list and refilters the shown items with
 * filterMenuItems by the selected category id, so selection changes show up in the visible list.
 */
internal class SpecificOfferMenuItemsState(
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
