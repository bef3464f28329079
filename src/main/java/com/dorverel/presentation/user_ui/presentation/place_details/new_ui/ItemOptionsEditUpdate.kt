/*
 * Reducer applied after an item's options are edited: it marks the options request as successful,
 * selects the edited options and stores them under menuItemId.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.MenuItemOptions

internal class ItemOptionsEditUpdate(
    private val viewModel: UserPlaceDetailsVM,
    private val menuItemId: Int,
    private val editedOption: MenuItemOptions
) : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // The options map is read from viewModel.state, not from the state argument; plus replaces
        // any entry already under menuItemId, so for key 7 only the new options remain.
        return state.copy(
            selectedMenuItemId = editedOption,
            itemOptionsState = state.itemOptionsState.copy(
                isLoading = false, isError = false, errorMessage = null, isSuccess = true
            ),
            allMenuItemOptions = viewModel.state.allMenuItemOptions.plus(
                menuItemId to editedOption
            )
        )
    }
}
