/*
 * Reducer that installs a freshly loaded menu and resets any item being configured: the selected
 * options are replaced by an empty MenuItemOptions, the options map is emptied, quantity becomes 0
 * and totalPrice 0.0.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.menu.MenuItemOptions

internal class MenuOffersUpdate(
    private val allMenuItemsSortedByIsAvailable: List<MenuItem>,
    private val categories: Pair<List<CategoryItem>, Boolean>
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // When categories.second is true only items with hasOffer are shown, so 5 items with 2
        // offers leave 2 in filteredMenuItems; otherwise every item appears in the given order.
        return state.copy(
            menuAndCategoriesState = state.menuAndCategoriesState.copy(
                isLoading = false,
                isError = false,
                errorMessage = null,
                isSuccess = true
            ),
            allMenuItems = allMenuItemsSortedByIsAvailable,
            filteredMenuItems = if (categories.second) allMenuItemsSortedByIsAvailable.filter {
                it.hasOffer
            } else allMenuItemsSortedByIsAvailable,
            categories = categories.first,
            selectedMenuItemId = MenuItemOptions(),
            allMenuItemOptions = mapOf(),
            quantity = 0,
            totalPrice = 0.0
        )
    }
}
