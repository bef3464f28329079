/*
 * Reducer that recomputes the visible menu list and, when options are given, stores a copy of them
 * whose qtys matches the item's current quantity.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItemOptions

internal class DecreasedQtyFullReducer(
    private val vm: UserPlaceDetailsVM,
    private val menuItemOptions: MenuItemOptions?,
    private val itemId: Int
) : Reducer<PlaceDetailsState> {
    override fun invoke(oldState: PlaceDetailsState): PlaceDetailsState {

        // The filtered list and the quantity below are read from vm.state, not oldState, so they
        // reflect whatever the view model holds when this runs.
        val filteredMenuItems =
            vm.getFilteredMenuItems(vm.state.selectedCategory ?: CategoryItem())
        val allMenuItemOptions = if (menuItemOptions != null) {

            // Falls back to 1 when the item is missing or its quantity is 0
            val qty: Int =
                vm.state.allMenuItems.find { it.id == itemId }?.qty
                    .takeIf { it != 0 } ?: 1

            // Map.plus replaces any entry with the same id, keeping one options record per id; for
            // example, an item with qty 3 stores qtys = 3, while qty 0 stores qtys = 1.
            vm.state.allMenuItemOptions.plus(
                menuItemOptions.id to menuItemOptions.copy(qtys = qty)
            )
        } else vm.state.allMenuItemOptions

        return oldState.copy(
            filteredMenuItems = filteredMenuItems,
            allMenuItemOptions = allMenuItemOptions
        )
    }
}
