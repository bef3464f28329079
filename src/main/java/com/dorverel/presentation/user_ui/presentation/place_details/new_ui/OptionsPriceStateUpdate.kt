/*
 * Sets the current menu item options price to the sum of both addition prices; for example, 2.5
 * plus 1.0 gives 3.5.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.menu.MenuItemOptions

class OptionsPriceStateUpdate(
    private val vm: UserPlaceDetailsVM,
    private val optionsAdditionsPrice: Double,
    private val subItemsOptionsAdditionsPrice: Double
) : (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // The options are copied from the view model's state, not from the state passed in.
        return state.copy(
            currentMenuItemOptions = vm.state.currentMenuItemOptions.copy(
                price = optionsAdditionsPrice + subItemsOptionsAdditionsPrice
            )
        )
    }
}
