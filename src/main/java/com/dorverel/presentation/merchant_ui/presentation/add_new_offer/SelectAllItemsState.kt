/*
 * Reducer that switches the offer form into all-products mode. It stores the new item list,
 * re-filters it for the selected category and puts a fixed Arabic label in the product name.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import com.dorverel.domain.model.merchant.menu.MenuItem

internal class SelectAllItemsState(
    private val model: OfferFormViewModel,
    private val newItems: List<MenuItem>
) : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState {
        // The category comes from the view model's state, not the reducer argument, so both must
        // agree when this runs.
        val filteredList = model.filterMenuItems(
            menuItems = newItems, categoryId = model.state.selectedMenuCategory.id
        )
        // The label only fills the value; the error flag is updated by a separate validation
        // reducer.
        return currentState.copy(
            productName = currentState.productName.copy(value = "جميع المنتجات"),
            allMenuItems = newItems,
            filteredMenuItems = filteredList,
            isAllProductsSelected = true
        )
    }
}
