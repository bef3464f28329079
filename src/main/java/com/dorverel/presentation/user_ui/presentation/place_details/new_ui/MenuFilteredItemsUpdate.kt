/*
 * Reducer that recomputes filteredMenuItems through the view model's getFilteredMenuItems for the
 * chosen category; no other field changes.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.model.user.menu.CategoryItem

internal class MenuFilteredItemsUpdate(
    private val viewModel: UserPlaceDetailsVM,
    private val placeMenuDetailsCart: PlaceMenuDetails
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // Fallback order: the current selection, then the snapshot's first category, then a
        // default CategoryItem() when there are no categories.
        val selectedCategory = viewModel.state.selectedCategory ?: placeMenuDetailsCart.categories.firstOrNull() ?:
        CategoryItem()
        return state.copy(
            filteredMenuItems = viewModel.getFilteredMenuItems(selectedCategory = selectedCategory)
        )
    }
}
