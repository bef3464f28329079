/*
 * Narrows the full menu list to the tapped category and stores it with that category.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal fun OfferFormViewModel.applyMenuCategoryFilter(event: OfferFormScreenEvent.OnClickMenuCategory) {
    // Category id 0 stands for "all" and shows every menu item
    val filteredItems =
        if (event.menuCategory.id == 0) {
            state.allMenuItems
        } else {
            // Matches on any category, e.g. id 3 keeps an item tagged [1, 3]; allMenuItems stays
            // unchanged.
            state.allMenuItems.filter { item ->
                item.categories.any { category -> category.id == event.menuCategory.id }
            }
        }
    setState(MenuCategoryFilteredState(event, filteredItems))
}
