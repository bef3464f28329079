/*
 * Reducer that recomputes filteredMenuItems through the view model for the category in vm.state;
 * with no category selected, a default CategoryItem() is used.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.CategoryItem

internal class ShowFilteredMenuItemsState(private val vm: UserPlaceDetailsVM) :
    (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(setState: PlaceDetailsState): PlaceDetailsState = setState.copy(
        filteredMenuItems = vm.getFilteredMenuItems(vm.state.selectedCategory ?: CategoryItem()),
    )
}
