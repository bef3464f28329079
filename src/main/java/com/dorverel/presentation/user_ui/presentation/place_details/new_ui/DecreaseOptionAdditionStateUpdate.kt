/*
 * Reducer that lowers the quantity of one choice inside one option group of the current menu item.
 * Other groups and other choices are kept as they are.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import kotlin.jvm.functions.Function1

internal class DecreaseOptionAdditionStateUpdate(
    private val vm: UserPlaceDetailsVM,
    private val optionId: Int,
    private val itemOptionId: Int
) : Function1<PlaceDetailsState, PlaceDetailsState> {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // The options are read from vm.state, not from the state argument, so the result follows
        // the view model's current options. Only the group whose id matches optionId is rebuilt.
        val newState = vm.state.currentMenuItemOptions.options.map { option ->
            if (option.id == optionId)
                option.copy(options = option.options.map { optionItem ->
                    if (optionItem.id == itemOptionId)
                        // At quantity one the item is unselected instead of being decremented
                        if (optionItem.qty == 1)
                            // For example, qty 3 becomes 2. At qty 1 the qty stays 1 and only
                            // isSelected becomes false.
                            optionItem.copy(isSelected = false)
                        else
                            optionItem.copy(qty = optionItem.qty - 1)
                    else
                        optionItem
                })
            else
                option
        }
        return state.copy(currentMenuItemOptions = vm.state.currentMenuItemOptions.copy(options = newState))
    }
}
