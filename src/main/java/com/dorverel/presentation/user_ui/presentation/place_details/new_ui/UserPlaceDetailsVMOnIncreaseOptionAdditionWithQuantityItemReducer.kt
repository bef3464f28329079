/*
 * Reducer that adds one to the qty of one addition, matched by optionId and then itemOptionId,
 * inside the current menu item options.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class UserPlaceDetailsVMOnIncreaseOptionAdditionWithQuantityItemReducer(
    private val vm: UserPlaceDetailsVM,
    private val optionId: Int,
    private val itemOptionId: Int
) : (PlaceDetailsState) -> PlaceDetailsState by ({ state ->

    // Options are read from the view model's current state, not from the reducer's receiver
    val menuItemOptions = vm.state.currentMenuItemOptions
    /**
     * Only currentMenuItemOptions is replaced, and every other field comes from the reducer's
     * argument. Example: option 3 holding addition 5 with qty 2 gives qty 3, whether or not it is
     * selected.
     */
    state.copy(
        currentMenuItemOptions = menuItemOptions.copy(options = menuItemOptions.options.map { option ->
            if (option.id == optionId) option.copy(options = option.options.map { oi ->
                if (oi.id == itemOptionId) oi.copy(qty = oi.qty + 1) else oi
            }) else option
        })
    )

})
