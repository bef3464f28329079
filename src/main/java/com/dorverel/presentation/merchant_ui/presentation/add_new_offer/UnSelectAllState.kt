package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

/**
 * Replaces all items with newItems, refilters the shown list by the current category id, and
 * empties the product name so no text from an earlier selection remains.
 */
internal class UnSelectAllState(
    val model: OfferFormViewModel, val newItems: List<MenuItem>,
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(prev: OfferFromUiState): OfferFromUiState {
        return prev.copy(
            allMenuItems = newItems,
            menuItems = model.filterMenuItems(newItems, model.state.selectedMenuCategory.id),
            productName = prev.productName.copy(
                value = "",
            ),
        )
    }
}
