/*
 * Reducer that toggles selection of one addition, matched by optionId and itemOptionId, within the
 * view model's current menu item options. The result is written into a copy of the reducer's
 * state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class UserPlaceDetailsVMOnSelectOptionAdditionWithQuantityItemReducer(
    private val vm: UserPlaceDetailsVM,
    private val optionId: Int,
    private val itemOptionId: Int
) : (PlaceDetailsState) -> PlaceDetailsState by ({ state ->

    val menuItemOptions = vm.state.currentMenuItemOptions
    state.copy(
        currentMenuItemOptions = menuItemOptions.copy(
            options = menuItemOptions.options.map { option ->
                if (option.id == optionId) option.copy(options = option.options.map { oi ->
                    // Toggles the addition; deselecting resets its quantity to 1
                    when {
                        oi.id != itemOptionId -> oi
                        // Example: a selected addition with qty 4 becomes unselected with qty 1.
                        // Selecting an addition keeps whatever qty it already has.
                        oi.isSelected -> oi.copy(isSelected = false, qty = 1)
                        else -> oi.copy(isSelected = true)
                    }
                }) else option
            }
        )
    )

})
