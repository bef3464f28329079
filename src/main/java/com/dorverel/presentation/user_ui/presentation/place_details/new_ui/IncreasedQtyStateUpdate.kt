/*
 * Reducer that refreshes the visible menu items for the selected category. When options are given,
 * it also stores them, keyed by their id.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItemOptions

internal class IncreasedQtyStateUpdate(
    private val vm: UserPlaceDetailsVM,
    private val menuItemOptions: MenuItemOptions?,
    private val itemId: Int
) : Function1<PlaceDetailsState, PlaceDetailsState> {
    override fun invoke(it: PlaceDetailsState): PlaceDetailsState {
        // A null selectedCategory falls back to a default CategoryItem(). The stored options take
        // qty from the allMenuItems entry with itemId, or 1 if there is none. They replace any
        // entry with the same id, and null options leave vm.state.allMenuItemOptions as is.
        return it.copy(
            currentMenuItems = vm.getFilteredMenuItems(vm.state.selectedCategory ?: CategoryItem()),
            allMenuItemOptions = menuItemOptions?.let { options ->
                (vm.state.allMenuItemOptions + (options.id to options.copy(qty = vm.state.allMenuItems.find { item ->
                    item.id == itemId
                }?.qty ?: 1)))
            } ?: vm.state.allMenuItemOptions
        )
    }
}
