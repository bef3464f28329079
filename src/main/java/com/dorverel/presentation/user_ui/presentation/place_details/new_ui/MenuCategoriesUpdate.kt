/*
 * Reducer that fills the menu section from a PlaceMenuDetails snapshot, copying its items,
 * categories, selected items and item options, and marks the menu load as successful.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.model.user.menu.CategoryItem

internal class MenuCategoriesUpdate(
    private val placeMenuDetailsCart: PlaceMenuDetails,
    private val viewModel: UserPlaceDetailsVM
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // selectedCategory keeps the view model's current choice; if there is none it takes the
        // first category, and with an empty category list it falls back to a default
        // CategoryItem().
        return state.copy(
            menuAndCategoriesState = state.menuAndCategoriesState.copy(
                isLoading = false,
                isError = false,
                errorMessage = null,
                isSuccess = true
            ),
            allMenuItems = placeMenuDetailsCart.allMenuItems,
            categories = placeMenuDetailsCart.categories,
            selectedCategory = viewModel.state.selectedCategory ?: placeMenuDetailsCart.categories.firstOrNull() ?:
            CategoryItem(),
            selectedMenuItems = placeMenuDetailsCart.selectedMenuItems,
            allMenuItemOptions = placeMenuDetailsCart.menuItemOptions
        )
    }
}
