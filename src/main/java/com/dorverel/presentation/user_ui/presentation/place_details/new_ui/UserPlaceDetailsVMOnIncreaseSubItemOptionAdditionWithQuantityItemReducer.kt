/*
 * Reducer that raises by one the qty of an addition nested three levels deep: sub-item subItemId,
 * then its option optionId, then item option itemOptionId. The options are read from the view
 * model's state, and the rest of the state comes from the reducer's argument. Entries that don't
 * match stay unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class UserPlaceDetailsVMOnIncreaseSubItemOptionAdditionWithQuantityItemReducer(
    private val vm: UserPlaceDetailsVM,
    private val subItemId: Int,
    private val optionId: Int,
    private val itemOptionId: Int
) : (PlaceDetailsState) -> PlaceDetailsState by ({ state ->

    val menuItemOptions = vm.state.currentMenuItemOptions

    // Only selected additions get their quantity raised
    state.copy(
        currentMenuItemOptions = menuItemOptions.copy(subitems = menuItemOptions.subitems.map { si ->
            if (si.id == subItemId) si.copy(options = si.options.map { option ->
                if (option.id == optionId) option.copy(options = option.options.map { oi ->
                    if (oi.id == itemOptionId && oi.isSelected) oi.copy(qty = oi.qty + 1) else oi
                }) else option
            }) else si
        })
    )

})
