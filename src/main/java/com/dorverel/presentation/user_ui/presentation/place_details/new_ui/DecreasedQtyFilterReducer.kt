/*
 * Reducer that recomputes the visible menu list for the selected category and, when options are
 * given, removes that options entry from the full options map.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItemOptions

internal class DecreasedQtyFilterReducer(
    private val vm: UserPlaceDetailsVM,
    private val menuItemOptions: MenuItemOptions?
) : Reducer<PlaceDetailsState> {
    override fun invoke(oldState: PlaceDetailsState): PlaceDetailsState {
        // Inputs come from vm.state rather than oldState; with no selected category, a default
        // CategoryItem is used for filtering.
        val filteredMenuItems =
            vm.getFilteredMenuItems(vm.state.selectedCategory ?: CategoryItem())
        // Map.minus returns a new map without the key, so an id that is not present leaves the
        // contents unchanged.
        val allMenuItemOptions = if (menuItemOptions != null) {
            vm.state.allMenuItemOptions.minus(menuItemOptions.id)
        } else vm.state.allMenuItemOptions

        return oldState.copy(
            filteredMenuItems = filteredMenuItems,
            allMenuItemOptions = allMenuItemOptions
        )
    }
}
